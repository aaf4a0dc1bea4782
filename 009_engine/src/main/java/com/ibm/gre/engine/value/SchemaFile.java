package com.ibm.gre.engine.value;

import java.io.Serializable;

/**
 * All six fields are Strings. lastUpdateDate is stored as text and is never parsed here, so its
 * format is whatever the caller supplied.
 */
public 	class SchemaFile implements Serializable{
		private String schemaID;
		private String schemaName;
		private String schemaType;
		private String schemaImage;
		private String schemaDescription;
		private String lastUpdateDate;
		
		/**
		 * All six parameters are Strings in a fixed order, so a swapped pair still compiles. The
		 * order is schemaID, schemaName, schemaType, schemaImage, schemaDescription,
		 * lastUpdateDate.
		 */
		public SchemaFile(String schemaID, String schemaName, String schemaType, String schemaImage, String schemaDescription, String lastUpdateDate){
			this.schemaID = schemaID;
			this.schemaName = schemaName;
			this.schemaType = schemaType;
			this.schemaImage =schemaImage;
			this.schemaDescription = schemaDescription;
			this.lastUpdateDate = lastUpdateDate;
		}

		/**
		 * @return Returns the lastUpdateDate.
		 */
		public String getLastUpdateDate() {
			return lastUpdateDate;
		}
		/**
		 * @param lastUpdateDate The lastUpdateDate to set.
		 */
		public void setLastUpdateDate(String lastUpdateDate) {
			this.lastUpdateDate = lastUpdateDate;
		}
		/**
		 * @return Returns the schemaDescription.
		 */
		public String getSchemaDescription() {
			return schemaDescription;
		}
		/**
		 * @param schemaDescription The schemaDescription to set.
		 */
		public void setSchemaDescription(String schemaDescription) {
			this.schemaDescription = schemaDescription;
		}
		/**
		 * @return Returns the schemaID.
		 */
		public String getSchemaID() {
			return schemaID;
		}
		/**
		 * @param schemaID The schemaID to set.
		 */
		public void setSchemaID(String schemaID) {
			this.schemaID = schemaID;
		}
		/**
		 * @return Returns the schemaImage.
		 */
		public String getSchemaImage() {
			return schemaImage;
		}
		/**
		 * @param schemaImage The schemaImage to set.
		 */
		public void setSchemaImage(String schemaImage) {
			this.schemaImage = schemaImage;
		}
		/**
		 * @return Returns the schemaName.
		 */
		public String getSchemaName() {
			return schemaName;
		}
		/**
		 * @param schemaName The schemaName to set.
		 */
		public void setSchemaName(String schemaName) {
			this.schemaName = schemaName;
		}
		/**
		 * @return Returns the schemaType.
		 */
		public String getSchemaType() {
			return schemaType;
		}
		/**
		 * @param schemaType The schemaType to set.
		 */
		public void setSchemaType(String schemaType) {
			this.schemaType = schemaType;
		}

}
