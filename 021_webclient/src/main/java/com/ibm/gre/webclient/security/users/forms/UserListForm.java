package com.ibm.gre.webclient.security.users.forms;

import org.apache.struts.action.ActionForm;

public class UserListForm extends ActionForm {
	private int gre_host_id;
	private int gre_block_start;
	private int gre_next_block;
	

	/**
	 * Returns the gre_host_id.
	 * @return int
	 */
	public int getGre_host_id() {
		return gre_host_id;
	}

	/**
	 * Sets the gre_host_id.
	 * @param gre_host_id The gre_host_id to set
	 */
	public void setGre_host_id(int gre_host_id) {
		this.gre_host_id = gre_host_id;
	}

	/**
	 * Returns the gre_block_start.
	 * @return int
	 */
	public int getGre_block_start() {
		return gre_block_start;
	}

	/**
	 * Sets the gre_block_start.
	 * @param gre_block_start The gre_block_start to set
	 */
	public void setGre_block_start(int gre_block_start) {
		this.gre_block_start = gre_block_start;
	}

	/**
	 * Returns the gre_next_block.
	 * @return int
	 */
	public int getGre_next_block() {
		return gre_next_block;
	}

	/**
	 * Sets the gre_next_block.
	 * @param gre_next_block The gre_next_block to set
	 */
	public void setGre_next_block(int gre_next_block) {
		this.gre_next_block = gre_next_block;
	}

}
