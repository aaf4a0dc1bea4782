package com.ibm.gre.webclient.fileplanadmin;

/**
 * This attribute utility tells which attributes on the component definitions
 * are "hidden".
 */
public class ComponentAttributeUtility {

	/**
	 * A two dimensional map that will store a map that is used for table lookups 
	 * e.g. if (componentAttributeAutohide[1].length > 3)
	 * 			hidden = componentAttributeAutohide[1][3];
	 */
	private static final boolean[][] componentAttributeAutohide;
	/**
	 * Same shape as the default table: eight rows of eleven entries, in the order of the index
	 * constants below.
	 */
	private static final boolean [][] SOAP_componentAttributeAutohide;
	
	/**
	 * Static initialization block used for constructing the default hide table map
	 */
	static {
		/**CUSTOM_COMPONENT_INDEX = 2 for everything else**/
		componentAttributeAutohide =  new boolean[][] 
		{
			/**USER_COMPONENT_INDEX = 0**/
			{true,false,false,false,true,false,true,false,false,false,false},
			/**GROUP_COMPONENT_INDEX = 1**/
			{true,false,false,true,false,true,false,false,false,false,false},
			/**CUSTOM_COMPONENT_INDEX = 2**/
			{true,false,false,false,true,true,false,false,false,false,true},
			/**HOST_COMPONENT_INDEX = 3**/
			{true,false,false,false,false,false,false,false,false,false,false},
			/**RELATIONSHIP_COMPONENT_INDEX = 4**/
			{true,false,false,true,false,false,false,false,false,false,false},
			/**LIFECYCLECODE_COMPONENT_INDEX = 5**/
			{true,false,false,false,false,false,false,false,false,false,false},
			/**ATTRIBUTE_DEFINITION_INDEX = 6**/
			{true,true,true,false,false,false,false,false,false,false,false},
			/**LIFECYCLECODEPHASE_COMPONENT_INDEX = 7**/
			{false,false,false,false,false,false,false,false,false,false,false}
		};
		
		SOAP_componentAttributeAutohide =  new boolean[][] 
		{
			/**USER_COMPONENT_INDEX = 0**/
			{true,false,false,false,true,false,false,false,false,false,false},
			/**GROUP_COMPONENT_INDEX = 1**/
			{true,false,false,false,true,false,false,false,false,false,false},
			/**CUSTOM_COMPONENT_INDEX = 2**/
			{true,false,false,false,false,false,false,false,false,false,true},
			/**HOST_COMPONENT_INDEX = 3**/
			{true,false,false,false,false,false,false,false,false,false,false},
			/**RELATIONSHIP_COMPONENT_INDEX = 4**/
			{true,false,false,true,false,false,false,false,false,false,false},
			/**LIFECYCLECODE_COMPONENT_INDEX = 5**/
			{true,false,false,false,false,false,false,false,false,false,false},
			/**ATTRIBUTE_DEFINITION_INDEX = 6**/
			{true,true,true,false,false,false,false,false,false,false,false},
			/**LIFECYCLECODEPHASE_COMPONENT_INDEX = 7**/
			{false,false,false,false,false,false,false,false,false,false,false}
		};
		
	}
	
	/**The USER_COMPONENT_INDEX = 0 indicates the user component index**/
	private static final int USER_COMPONENT_INDEX = 0;
	/**The GROUP_COMPONENT_INDEX = 1 indicates the group component index**/
	private static final int GROUP_COMPONENT_INDEX = 1;
	/**The CUSTOM_COMPONENT_INDEX = 2 indicates the Custom Component Index**/
	private static final int CUSTOM_COMPONENT_INDEX =  2;
	/**The HOST_COMPONENT_INDEX = 3 indicates the Host Component Index**/
	private static final int HOST_COMPONENT_INDEX = 3;
	/**The RELATIONSHIP_COMPONENT_INDEX = 4 indicates the Relationship Component Index**/
	private static final int RELATIONSHIP_COMPONENT_INDEX = 4;
	/**The LIFECYCLECODE_COMPONENT_INDEX = 5 indicates the LifecycleCode Component Index**/
	private static final int LIFECYCLECODE_COMPONENT_INDEX = 5;
	/**The ATTRIBUTE_DEFINITION_INDEX = 6 indicates the AttributeDefinition Component Index**/
	private static final int ATTRIBUTE_DEFINITION_INDEX = 6;	
	/**The LIFECYCLECODEPHASE_COMPONENT_INDEX = 7 indicates the LifecycleCodePhase Index**/
	private static final int LIFECYCLECODEPHASE_COMPONENT_INDEX = 7;
	
	/**
	 * Method hideAttribute.
	 * @param componentDefID -- the ID of the component 
	 * @param attributeNo -- the number of the attribute
	 * @return boolean -- true if it should be hidden, false if it is not
	 */
	public static boolean hideAttribute(long componentDefID , long attributeNo)
	{
		// Every case of the switch reassigns this.
		int index = 0;
		/**If it is a default component, then set the index
		 * to the correct component set to process against.
		 **/
		if (componentAttributeAutohide[0].length > (int)attributeNo)
		{
			// map the default component definition IDs onto their table rows
			switch ((int)componentDefID)
			{
				case -3:
					index = USER_COMPONENT_INDEX;
				break;
			
				case -4:
					index = GROUP_COMPONENT_INDEX;
				break;
				
				case -12:
					index = HOST_COMPONENT_INDEX;
				break;
				
				case -5:
					index = RELATIONSHIP_COMPONENT_INDEX;
				break;											
				
				case -10:
					index = LIFECYCLECODE_COMPONENT_INDEX;
				break;	

				case -2:
					index = ATTRIBUTE_DEFINITION_INDEX;
				break;	
				
				case -18:
					index = LIFECYCLECODEPHASE_COMPONENT_INDEX;
				break;	
					
				// Every ID not listed, including all positive ones, uses the custom row. The cast
				// keeps only the low 32 bits, so 4294967293 becomes -3 and selects the user row.
				default:
					index = CUSTOM_COMPONENT_INDEX;
				break;
				
			}
			// Row 0's length bounds every row, so all rows must keep eleven entries. A negative
			// attributeNo passes the check and then throws ArrayIndexOutOfBoundsException.
			// Example: componentDefID -4 with attributeNo 3 reads row 1, column 3, which is true.
			return componentAttributeAutohide[index][(int)attributeNo];
		}
		
		// Attribute numbers of 11 or more are never hidden, for any component.
		return false;	
	}

}
