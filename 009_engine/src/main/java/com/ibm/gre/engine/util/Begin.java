package com.ibm.gre.engine.util;

/*
 * Initial state of the IPv6 address parser; maps the first
 * token type (1, 2 or 3) to the following state, -1 otherwise.
 */
class Begin extends State{
	
	Begin(Tokenizer tok, IPv6AddressParser parser){
		this.tok =tok;
		this.parser =parser;
		state =1;
	}
	
	/**
	 * Token type 1 leads to state 4, while types 2 and 3 lead to the state with their own number.
	 */
	int nextState(int toktype){
		if (1==toktype)
			return 4;
		if (2==toktype)
			return 2;
		if (3==toktype)
			return 3;
		return -1;
	}
	
	int consume(){
		return 0;
	}
	
	public String toString(){
		return "";
	}
}
