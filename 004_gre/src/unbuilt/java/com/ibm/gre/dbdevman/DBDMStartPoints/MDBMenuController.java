/*
 * Provides an abstract console menu loop bound to an MDBConfiguration. Subclasses set the title
 * and option list and implement performMenuOp. performMenuOps repeatedly prints a heading, reads
 * an option and dispatches each option above zero to performMenuOp until another value ends the
 * loop.
 */
package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 * MenuController manages menus and programs to be performed on a mDB object type or group of object types.
 */
public abstract class MDBMenuController
{
	  private static AppLogger lg = AppLogManager.getAppLogger( "com.ibm.gre.dbdevman.DatabaseUtilities.MDBMenuController" );
    
    protected MDBConfiguration dbConf;
    
    /**
     * Shown in each heading next to the configuration's "DBAlias" value; subclasses must set it.
     */
    protected String MenuOpsTitle;
    /**
     * Option labels passed to getMenuOpt, which adds a "Back" entry.
     */
    protected String[] optList;
    
    ////////////////////////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////////////////////////
    
    protected
    MDBMenuController( MDBConfiguration dbConf ) 
    {
  	  lg.logCall( "MDBMenuController" );
    	
    	this.dbConf = dbConf;
    }
    
    
    public String getConf( String key ) throws AppException
    {
  	  lg.logCallx( "getConf", key );
    	return dbConf.get( key );    	
    }
    
    
    /**
     * Executes the operation referenced by 'menuOpt'.
     */
    protected abstract boolean performMenuOp( int menuOpt );

    
    /**
     * Manages interaction with user, asking for operations until user chooses to exit module.
     */
    public boolean performMenuOps()
    {
  	  lg.logCall( "performMenuOps" );
      
      int menuOpt;
      boolean exitStts = false;
      
      try
      {
        while ( true )
        {
          // Reads "DBAlias" on every pass, so a missing key can throw AppException and end the
          // loop.
          MiscIOUtilities.printTitle2( "** " + MenuOpsTitle + " - " + dbConf.get( "DBAlias" ) + " **" );
          menuOpt = MiscIOUtilities.getMenuOpt( optList, "Back" );
          
          if ( menuOpt > 0 )
          {
            exitStts = performMenuOp( menuOpt );
          }
          else break;
        }
        
        // Only a zero choice is passed to the subclass once more; any other non-positive value
        // skips this call.
        if ( menuOpt == 0 ) { performMenuOp( menuOpt ); }
        
        // A normal exit always returns true, whatever performMenuOp returned. After an
        // AppException the result is the last value performMenuOp returned, or false if it was
        // never called.
        exitStts = true;
      }
      catch ( AppException ae ) { ae.handleExc(); }
      
      return exitStts;
    }
}
