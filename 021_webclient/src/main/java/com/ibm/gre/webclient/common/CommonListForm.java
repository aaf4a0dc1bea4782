/*
 * Struts form bean that carries paging state for a list page, a block offset with next, previous
 * and direction values, plus the selected components. incrementBlock and decrementBlock move the
 * offset by a block size, and both reset direction to 0.
 */
package com.ibm.gre.webclient.common;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

public class CommonListForm extends ActionForm 
{
 
 private boolean next=true;
 private boolean previous=true;
 private int direction =0;  
 private int block =0;
 
 /**
  * Starts as an empty list, but setSelList may store any list, including null.
  */
 private ArrayList selList = new ArrayList();   //Selected Component List
 private String selectedComponent ="";
     
    public CommonListForm(){
        
    }
    
    public boolean getNext() {
       return next;
    }
    
    public void setNext(boolean next){
        this.next=next;
    }
    
    public boolean getPrevious() {
       return previous;
    }
    
    public void setPrevious(boolean previous){
        this.previous=previous;
    }
    
    public int getBlock() {
       return block;
    }
    
    public void setBlock(int block){
        this.block=block;
    }
    
     public int getDirection() {
       return direction;
    }
    
    public void setDirection(int direction){
        this.direction=direction;
    }
    
    public void incrementBlock( int blockSize ){
        // Moves the offset forward with no upper bound check; for example, block 20 with size 10
        // gives 30.
        setBlock( getBlock() + blockSize);
        setDirection( 0 );
    }
    
    public void decrementBlock( int blockSize ){
        // The result is clamped at 0: block 10 minus size 25 gives -15, which is stored as 0.
        int tmpBlock = getBlock() - blockSize;
        if( tmpBlock < 0 )
            setBlock( 0);
        else 
            setBlock( tmpBlock);
        setDirection( 0);
    }
    
    public ArrayList getSelList(){
        return this.selList;
    }
    
    public String getSelectedComponent(){
        return this.selectedComponent;
        
    }
    
    public void setSelList( ArrayList sList){
        this.selList = sList;
    }
    
    public void setSelectedComponent( String selValue){
        this.selectedComponent = selValue;
    }
    
    
}
