package com.ibm.gre.engine.ejb.value;

import java.io.Serializable;

/**
 * Simple data holder class.
 */

public class TaskInfo  implements Serializable{

    // Information about the task
    public String  taskName;
    public String  dateTime;
    public int     taskType;
    public String  taskId;
    public String  databaseJNDIName;
    // Items a finished query task found (-1 until it is known)
    public int     resultCount = -1;

    public TaskInfo(String name, String dateTime, int taskType, String database) {
        super();
        this.taskName         = name;
        this.dateTime         = dateTime;
        this.taskType         = taskType;
        this.databaseJNDIName = database;
    }


}
