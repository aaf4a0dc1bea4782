/*
 * Collects the ids related to one item: items that cross-reference it, items it cross-references,
 * items it supersedes, its versions, and the single item that supersedes it. Each list is a Vector
 * of boxed Long values that the add methods append to. The getters unbox each Vector into a fresh
 * long[] array in its stored order.
 */
package com.ibm.rme.sdk;

import java.util.Vector;

public class RMERelationships
{
	private Vector crossReferencedBy;
	private Vector crossReferences;
	/**
	 * -1 means nothing supersedes the item; the other relations start as empty lists.
	 */
	private long supersededBy;
	private Vector supersedes;
	private Vector versions;
  public RMERelationships()
  {
		crossReferencedBy = new Vector();
		crossReferences = new Vector();
		supersededBy = -1;
		supersedes = new Vector();
		versions = new Vector();
  }
  /**
   * The array is a copy, so changing it leaves the stored list unchanged; an empty list gives a
   * zero-length array.
   */
  public long[] getCrossReferencedBy()
  {
  	int size = crossReferencedBy.size();
  	long[] ret = new long[size];
  	for (int i = 0; i < size; i++)
  	{
  		ret[i] = ((Long)(crossReferencedBy.elementAt(i))).longValue();
  	}
		return ret;
  }
  public void addCrossReferencedBy(long crossReferencedBy)
  {
  	this.crossReferencedBy.add(new Long(crossReferencedBy));
  }
  public long[] getCrossReferences()
  {
  	int size = crossReferences.size();
  	long[] ret = new long[size];
  	for (int i = 0; i < size; i++)
  	{
  		ret[i] = ((Long)(crossReferences.elementAt(i))).longValue();
  	}
		return ret;
  }
  public void addCrossReferences(long crossReferences)
  {
  	this.crossReferences.add(new Long(crossReferences));
  }
  public long getSupersededBy()
  {
  	return supersededBy;
  }
  public void setSupersededBy(long supersededBy)
  {
  	this.supersededBy = supersededBy;
  }
  public long[] getSupersedes()
  {
  	int size = supersedes.size();
  	long[] ret = new long[size];
  	for (int i = 0; i < size; i++)
  	{
  		ret[i] = ((Long)(supersedes.elementAt(i))).longValue();
  	}
		return ret;
  }
  public void addSupersedes(long supersedes)
  {
  	this.supersedes.add(new Long(supersedes));
  }
  public long[] getVersions()
  {
  	int size = versions.size();
  	long[] ret = new long[size];
  	for (int i = 0; i < size; i++)
  	{
  		ret[i] = ((Long)(versions.elementAt(i))).longValue();
  	}
		return ret;
  }
  /**
   * When head is true, the id is inserted at index 0. Example: adding 3, then 5 with head true,
   * gives [5, 3]; adding 7 with head false then gives [5, 3, 7].
   */
  public void addVersions(long versions, boolean head)
  {
  	if (head == true)
	  	this.versions.add(0, new Long(versions));
	  else
	  	this.versions.add(new Long(versions));
  }
  /**
   * The Vectors print in bracket form, for example versions=[5, 3].
   */
  public String toString()
  {
  	StringBuffer sb = new StringBuffer("");
		sb.append("{crossReferencedBy=").append(crossReferencedBy);
		sb.append(",crossReferences=").append(crossReferences);
		sb.append(",supersededBy=").append(supersededBy);
		sb.append(",supersedes=").append(supersedes);
		sb.append(",versions=").append(versions);
		sb.append("}");
		return sb.toString();
  }
}
