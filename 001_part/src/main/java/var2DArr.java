/**
* This class is used to hold all the data about a single item type.
*/

public class var2DArr {
    
    /**
     * Every field is null until its setter runs. The getters return null both for an unset field
     * and for an empty array, so callers should test for null, not length.
     */
    private String[] children;
    private String[] itemTypeAttributes;
    private String[] partTypes;
    private String[] partTypeACL;
    private String[] options;

    
    /**
     * This constructor sets all the data to null.
     */    
    
    public var2DArr(){
    children = null;
	itemTypeAttributes = null;
	partTypes = null;
	partTypeACL = null;
	options = null;
    }
    
    
    /**
     * This method allocates an array to the children 
     * and assigns it to the parameter.
     *
     * @param child array of the children of the item type.
     */
    
    public void setChildren(String child[]) {
	// The elements are copied into a new array, so later changes to the caller's array are not
	// seen here. A null argument throws NullPointerException.
	children = new String[child.length];
	for(int i=0; i< children.length; i++)
	children[i] = child[i];
    }

    /**
     * This method returns the number of children.
     *
     * @return number of children. 
     */

    public int numChildren() {
	// Returns 0 both when children were never set and when they were set to an empty array.
	if (children != null) return children.length;
	else return 0;
    }

    /**
     * This method allocates an array to the attributes and assigns 
     * the parameter to it.
     *
     * @param attr array of the attributes passed in.
     */

    public void setAttributes(String attr[]) {
	itemTypeAttributes = new String[attr.length];
	for(int i=0; i< attr.length; i++)
	    itemTypeAttributes[i] = attr[i];
    }
    
    /**
     * This method sets the part types.
     *
     * @param parts array of part types for the item type.
     */

    public void setPartTypes(String parts[]) {
	partTypes = new String[parts.length];
	for(int i=0; i< partTypes.length; i++)
	    partTypes[i] = parts[i];
    }

    /**
     * This method sets the part access control list.
     *
     * @param apartTypeACL the part access control list.
     */

    public void setPartTypeACL(String[] apartTypeACL) {
	partTypeACL = new String[apartTypeACL.length];
	for(int i=0; i<partTypeACL.length; i++)
	    partTypeACL[i] = apartTypeACL[i];
    }
    
    /**
     * This method sets the options 
     * (ascending or descending) for the attributes.
     *
     * @param entries array of attribute options.
     */

    public void setOptions(String entries[])
    {
	options = new String[entries.length];
	for(int i=0; i< options.length; i++)
	    options[i] = entries[i];
    }
    

    /**
     * This method returns the array of children or null if there 
     * are not any children.
     *
     * @return children array 
     */

    public String[] getChildren() {
	// An empty array is reported as null, the same as never set.
	if (children != null && children.length > 0) return children;     
	else return null;
    }
    
    /**
     * This method returns the array of attributes or null if there
     * are not any attributes.
     *
     * @return attribute array
     */

    public String[] getAttributes() {
	if (itemTypeAttributes != null && itemTypeAttributes.length > 0)
	    return itemTypeAttributes;
	else return null;
    }
    
    /**
     * This method returns the array of part types or null if there
     * are not any part types.
     *
     * @return part type array
     */

    public String[] getPartTypes() {
	if (partTypes != null && partTypes.length > 0) return partTypes;     
	else return null;
    }
    
    /**
     * This method returns the array of access control list or null if
     * there is not an access control list.
     *
     * @return acces control list array
     */

    public String[] getPartTypeACL() {
	if (partTypeACL != null && partTypeACL.length > 0)
	    return partTypeACL;     
	else 
	    return null;
    }
    
    /**
     * This method returns the array of options or null if there
     * are not any options.
     *
     * @return options array
     */

    public String[] getOptions() {
	if (options != null && options.length > 0) return options;
	else return null;        
    }
    
    /**
     * This method returns true or false if the child exists.
     *
     * @param child string representation of the child
     * @return true or false  
     */

    public boolean childExists(String child) {
	// Throws NullPointerException if setChildren was never called or if child is null. The match
	// is exact and case-sensitive.
	for(int i=0; i<children.length; i++) {
	    if (child.compareTo(children[i]) == 0)
		return true;
	}
	return false;
    }
    
    /**
     * This method returns true or false if the attribute exists.
     *
     * @param attr string representation of the attribute
     * @return true or false
     */

    public boolean attribExists(String attr) {       
	// Throws NullPointerException if setAttributes was never called.
	for(int i=0; i<itemTypeAttributes.length; i++) {
	    if (attr.compareTo(itemTypeAttributes[i])==0)
		return true;
	}
	return false;
    }
    
    /**
     * This method checks if the given part type Exists 
     *
     * @param part string representation of the part type
     * @return true or false
     */

    public boolean partTypeExists(String part) {
	// Throws NullPointerException if setPartTypes was never called.
	for(int i=0; i<partTypes.length; i++) {
	    if (part.compareTo(partTypes[i]) == 0)
		return true;
	}
	return false;
    }

    /**
     * This method returns the number of part types.
     *
     * @return number of part types
     */

    public int numPartTypes() {
	if (partTypes != null) return partTypes.length;
	else return 0;
    }

    
    /**
     * This method prints children to standard output.
     * mainly used for debugging purposes.
     */

    public void printChildren() {
	// Unlike printPartTypes, this has no null check. It throws if children were never set.
	for(int i=0; i<children.length; i++)
	    System.out.print(children[i] + " ");
	System.out.println();
    }

    
    /**
     * This method prints the attributes to standard 
     * output. Mainly used for debugging purposes.
     */
    
    public void printAttributes() {
	// options is read by the same index as itemTypeAttributes, so options[i] belongs to attribute
	// i. If options is shorter or unset, this throws an exception.
	for(int i=0; i<itemTypeAttributes.length; i++)
	    System.out.println("\t\t" + itemTypeAttributes[i] +
			       "(" + options[i] + ")");
    }
    
    /**
     * This method prints the part Types and the 
     * part access control list to standard output.
     * Mainly used for debugging purposes.
     */
    
    public void  printPartTypes() {
	if (partTypes != null) {
	    for(int i=0; i<partTypes.length; i++) {
		// partTypeACL[i] is the ACL for partTypes[i]. It must be set and at least as long as
		// partTypes.
		System.out.println("\t\t" + partTypes[i] + "(" +
				   partTypeACL[i] + ")");
	    }
	}
    }    
}
