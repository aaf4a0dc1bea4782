package com.ibm.gre.engine.options;

/**
 * <p>
 * Specifies the options available when exiting a life cycle phase,
 * which define events occurance conditions. 
 */
public class TimeEventExitOptions {
    /**
     *  Constant to indicate that whichever is earlier Time Event 
     *	or End Event occurs will trigger the life cycle phase to 
     *  go to the next life cycle phase. 
     */
    public static final int TIMEEVENT_WHICHEVER_IS_EARLIER = 0;
    
    /**
     *  Constant to indicate that whichever is later either Time Event 
     *	or End Event occurs then the life cycle phase to go to the 
     *  next life cycle phase. 
     */
    public static final int TIMEEVENT_WHICHEVER_IS_LATER = 1;
}
