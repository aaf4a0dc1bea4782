/*
 * Checks that the cutoff period settings in a field-list XML document agree with each other,
 * reading Field nodes selected by their FlPlnCmpntAttrDefColNm value. When the cutoff action flag
 * is off, the cutoff date must be empty. When it is on, the period unit given by CoffPrd decides
 * which date text is accepted.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class LifeCycleCodePhaseWorker
{   
	public static boolean isCutOffDateValid(Document document) throws RecordManagerException
	{
		Logger.getLogger("BLL");
		boolean result = false;
		//CutoffActionFlg
		boolean cutOffFlag = false;
		int cutoffUnit = 0;
		String cutoffDate = null;
		
		
		Node cutOffActionFlagNode = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "CutoffActionFlg");
		if(cutOffActionFlagNode != null)
		{
			String cutOffActionFlagValue = cutOffActionFlagNode.getNodeValue();
			if(cutOffActionFlagValue != null && ConversionUtil.stringToBoolean(cutOffActionFlagValue) == true)
				cutOffFlag = true;
		}
		System.out.println("cutOffFlag = " + cutOffFlag);
		Node coffPrdCclDtNode =  XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "CoffPrdCclDt");
		if(coffPrdCclDtNode != null)
		{
			cutoffDate =  coffPrdCclDtNode.getNodeValue();
		}
			
		
		if(cutOffFlag)
		{
			Node coffPrdNode = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "CoffPrd") ;
			if(coffPrdNode != null)
			{
				//get the node value 
				String cutoffUnitText = coffPrdNode.getNodeValue();
				// A missing or empty CoffPrd leaves the unit at 0, which matches no case below and
				// gives false; non-numeric text throws NumberFormatException out of the method.
				if(!ValidationUtil.isEmpty(cutoffUnitText))
					cutoffUnit = Integer.parseInt(cutoffUnitText);
			}
			
			switch(cutoffUnit)
			{
				case 1:
				{
					if(ValidationUtil.isEmpty(cutoffDate))
					{
						// only day : so no cut off date
						result = true;
					}
					else
						//error
						result = false;
					break;
				}
				
				case 2:
				{
					// an integer in range 1 and 7
					if(!ValidationUtil.isEmpty(cutoffDate))
					{
						// For example "5" gives true, while "8" or "x" gives false.
						if(ValidationUtil.isInteger(cutoffDate) && (Integer.parseInt(cutoffDate) >= 1) && (Integer.parseInt(cutoffDate) <= 7) )
							result = true;
						else
							result = false;
					}
					else
						result = false;
					break;
				}
				
				case 3:
				case 4:
				case 5:
				case 6:
				{
					// in MM-DD format.
					if(!ValidationUtil.isEmpty(cutoffDate))
					{
						int cutoffMonth = 0;
						int cutoffDay = 0;
						try
						{
							// Month is read from characters 0-1 and day from characters 3-4, and
							// the separator at index 2 is not checked. So "02-14" gives month 2
							// and day 14, while "2-14" fails parsing and leaves month 0.
							cutoffMonth = Integer.parseInt(cutoffDate.substring(0, 2) );
							cutoffDay= Integer.parseInt (cutoffDate.substring(3, 5));
						}
						catch(NumberFormatException e)
						{
							// not in MM-DD format : no month matches, result stays false
							cutoffMonth = 0;
						}
						catch(IndexOutOfBoundsException e)
						{
							// too short for MM-DD format : no month matches, result stays false
							cutoffMonth = 0;
						}
						
						// Month 0, or any value above 12, matches no case, so result keeps its
						// starting value of false.
						switch(cutoffMonth)
						{
							case 11:
							case 4:
							case 6:
							case 9:
							{
								//thirty days
								if(cutoffDay >= 1 && cutoffDay <= 30)
									result = true;
								else
									result = false;
								break;
							}
							// February allows at most 28 days, so "02-29" gives false.
							case 2://feb case
							{
								if(cutoffDay >= 1 && cutoffDay <= 28)
									result = true;
								else
									result = false;
								break;
							}
							case 1:
							case 3:
							case 5:
							case 7:
							case 8:
							case 10:
							case 12:
							{
								//thirty one days
								if(cutoffDay >= 1 && cutoffDay <= 31)
									result = true;
								else
									result = false;
								break;
							}
						}
					}
					else
						result = false;
					break;
				}
			}
		}
		else
		//cut off action is not applicable, so the CutoffDate value 
		//should be empty
		if(ValidationUtil.isEmpty(cutoffDate))
			result = true;
		else
			result = false;
		
		return result;
				
	}
		
}
