package com.ibm.gre.webclient.tags;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 *  The Tag Extra Info for the XML Double Iterate Tag.
 * 
 * @see  com.ibm.gre.webclient.tags.XMLDoubleIterateTag
 */
public final class XMLDoubleIterateTei extends TagExtraInfo {

	/**
	 *   Get the VariableInfo for the XML Double Iterate Tag. 
	 * @param  data
	 * @return  VariableInfo[]
	 * 
	 * @see javax.servlet.jsp.tagext.TagExtraInfo#getVariableInfo(TagData)
	 */
	public VariableInfo[] getVariableInfo(TagData data) {
		// Both variables are typed Object and exist only inside the tag body. Their names are read
		// from the firstID and secondID attributes when the page is translated.
		return (new VariableInfo[] {
			new VariableInfo(
				data.getAttributeString("firstID"),
				"java.lang.Object",
				true,
				VariableInfo.NESTED
				),
				new VariableInfo(
						data.getAttributeString("secondID"),
						"java.lang.Object",
						true,
						VariableInfo.NESTED
						)
		});
	}
}
