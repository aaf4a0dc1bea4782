package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminConstants;

import java.util.Iterator;
import java.util.List;

/**
 * Holds option bit flags and a list of filter definition IDs, which decide whether the view
 * pulldown menus are disabled.
 */
public class ListOption implements FilePlanAdminConstants {
  int option = 0;
  long filterDefinitionID = 0;
  List filterList;

  public ListOption() {};
  public ListOption(int aOption) {
    setOption(aOption);
  }
  /**
   * Example: option 1 gives false, option 3 gives true, option 5 with no list gives true, and
   * option 5 with the list [3, 0] gives false. Bit 1 must be set before bits 2 or 4 count.
   */
  public boolean isDisableViewActions()
  {
    // Option bit 1 not set...enable all view pulldown menus on the toolbars
    if ((getOption() & 1) == 0)
        return false;
    if ((getOption() & 2) == 2)  // Option bit 2 set...disable all view pulldown menus on the toolbar
        return true;
    if ((getOption() & 4) == 4) {
      // Without a filter list, disable all of the view pulldown menus.
      if (getFilterList() == null)
        return true;
      // Keep the view pulldown menus enabled only if one of the filter definition IDs is 0.
      for (Iterator i = getFilterList().iterator(); i.hasNext();) {
        // List elements must be Long. Any other type throws ClassCastException, and a null element
        // throws NullPointerException.
        Long componentDefinitionID = (Long)i.next();
        if (componentDefinitionID.longValue() == 0) {
          return false;
        }
      }
      return true;
    }
    return false;
    
  }
  public List getFilterList() {
    return filterList;
  }
  public int getOption() {
    return option;
  }
  public void setFilterList(List filterList) {
    this.filterList = filterList;
  }
  public void setOption(int option) {
    this.option = option;
  }
  public long getFilterDefinitionID() {
    return filterDefinitionID;
  }
  public void setFilterDefinitionID(long filterDefinitionID) {
    this.filterDefinitionID = filterDefinitionID;
  }
}
