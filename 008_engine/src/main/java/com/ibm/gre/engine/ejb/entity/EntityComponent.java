/*
 * Gives each entity bean a beanID made from a random int, such as "12345 Entity Bean", in
 * setEntityContext, and logs that ID in ejbRemove; ejbActivate and ejbPassivate do nothing.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.ejb.business.BusinessComponent;

import java.util.Random;

import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * EJB 2 entity base class - adds empty ejbActivate() and ejbPassivate() to BusinessComponent.
 */
public class EntityComponent extends BusinessComponent
{
	public void setEntityContext(EntityContext ctx)
	{
		Random r = new Random();
		beanID = new StringBuffer(String.valueOf(r.nextInt())).append(" Entity Bean").toString();
		log.debug(beanID);
	}
	
	public void ejbActivate()
	{
	}
	
	public void ejbRemove() throws RemoveException
	{
		log.debug(beanID);
	}
	
	public void ejbPassivate()
	{
	}
}
