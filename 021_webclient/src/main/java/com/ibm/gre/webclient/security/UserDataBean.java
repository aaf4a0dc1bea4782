package com.ibm.gre.webclient.security;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.exceptions.PresentationException;

import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * The UserDataBean is a class which stores user specific data. The data is
 * retrieved from the GRE database. When a user logs in, an instance of this
 * class is created and stored in the session.
 * 
 * 
 */
public class UserDataBean {

	/**
	 * Constant containing the session key name for the user information
	 * object of a user. 
	 */
	public static final String USER_DATA_BEAN_ATTRIBUTE_NAME = "u";
	
	/**
	 * The language used when no other is specified. English.
	 */
	public static final Locale DEFAULT_LANGUAGE_LOCALE = Locale.ENGLISH; 
	
	
	private String userName;
	private String password;
	private String database;
	private String host;
	private long userID;
	/**
	 * Replaced by refresh with the stored page block size. Until then this default of 30 applies.
	 */
	private int pageBlockSize = 30;
	private Locale locale;
	private Locale language;
	private TimeZone timezone;
	/**
	 * -1 has every bit set, so both access checks below return true until refresh stores the real
	 * mask.
	 */
	private long actionControlMask = -1;
 		
	/**
	 * Constructs a UserDataBean from the given login data.
	 * Falls back to the default language if the language cannot be converted.
	 */
	public UserDataBean(String userName,
						String password,
						String database,
						String host,
						String language) {
		this.userName= userName;
		this.password = password;
		this.database = database;
		this.host = host;
		// An unconvertible language string falls back to English.
		Locale langLocale = GenericConverter.convertStringToLocale(language);
		if (langLocale == null) {
			langLocale = DEFAULT_LANGUAGE_LOCALE;
		}
		this.setLanguage(langLocale);
	}
	/**
	 * @return the database name
	 */
	public String getDatabase() {
		return database;
	}

	

	/**
	 * @return the page block size
	 */
	public int getPageBlockSize() {
		return pageBlockSize;
	}

	/**
	 * @return the user name
	 */		
	public String getUserName() {
		return userName;
	}

	/**
	 * @param pageBlockSize size of a page block
	 */
	public void setPageBlockSize(int pageBlockSize) {
		this.pageBlockSize = pageBlockSize;
	}


	/**
	 * @return the user ID. 0 means unknown user.
	 */
	public long getUserID() {
		return userID;
	}

	/**
	 * @param userID the user ID
	 */
	public void setUserID(long userID) {
		this.userID = userID;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password of the user
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}
	
	public String getHeaderString() {
		// String.valueOf turns a null name into "null". For example, userName "admin" and database
		// "RMDB" give "admin@RMDB", and a null name gives "null@RMDB".
		StringBuffer strBuffer = new StringBuffer(String.valueOf(userName));
		strBuffer.append("@");
		strBuffer.append(database);
		return strBuffer.toString();
	}
	
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @return the timezone
	 */
	
	public TimeZone getTimezone() {
		return timezone;
	}
	
	/**
	 * @param locale
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * @param timezone
	 */
	public void setTimezone(TimeZone timezone) {
		this.timezone = timezone;
	}
	
	/**
	 * Reloads locale, time zone, user ID, page block size and action mask from the business layer
	 * for the connection in callDataBean.
	 */
	public void refresh(CallDataBean callDataBean) throws PresentationException {		
		final Logger LOGGER=Logger.getLogger(UserDataBean.class);
		String userLocal = "";
		Locale locUser;
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		userLocal = adapter.getEffectiveUserLocale(callDataBean);  
		locUser = GenericConverter.convertStringToLocale(userLocal);
		if (userLocal != null)
			setLocale(locUser);

		String userTimezone = adapter.getEffectiveUserTimeZone(callDataBean); 
		// A null time zone from the adapter leaves the current one unchanged.
		if (userTimezone != null) {
			setTimezone(GenericConverter.convertStringToTimezone(userTimezone));
		}
		// This must come before the page block lookup, which passes getUserID().
		setUserID(adapter.userFetchCurrentUserID(callDataBean));
		// Used only when the lookup below throws.
		String pageBlock = "40";
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Getting page block");	
		}
		// get the default page block stored in the DB
		try {
            pageBlock = adapter.userConfigGetEffectiveKey(callDataBean, "sysPageBlockSize",
                getUserID());

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        int nPageBlock = Integer.parseInt(pageBlock);
		this.setPageBlockSize(nPageBlock);
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getting xml for user!");	
		}
		// Get the user action control mask
		long functionActionMask = -1;
		// Fetched from a fresh getAdapter() call rather than the adapter held above.
		functionActionMask = BusinessLayerFactory.getAdapter().userActionMask( callDataBean  );
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Action Control Mask = " + functionActionMask);	
		}
		this.setActionControlMask(functionActionMask);
		
	}

	/**
	 * Retrieve the action control mask of this user
	 * @return the action control mask
	 */
	public long getActionControlMask() {
		return actionControlMask;
	}

	/**
	 * Sets the action control mask of this user
	 * @param actionControlMask the action control mask
	 */
	public void setActionControlMask(long actionControlMask) {
		this.actionControlMask = actionControlMask;
	}
	
	/**
	 * Check if user has the accessright to use ChargeOut.
	 * We do that by checking a bit in the user action mask.
	 * @return true if the user can use ChargeOut, else false
	 */
	public boolean hasChargeOutAccess() {
		// Tests bit 16 (0x10000 = 65536). A mask of 0x10000 gives true, and 0x0FFFF gives false.
		if ( (getActionControlMask() & 0x10000L) != 0 ) {
			return true;
		}
			else	
		{
			return false;
		}
	}

	/**
	 * Check if user has the accessright to use Processing/Retention, has to view reservations
	 * and view charged out records.
	 * @return true if the user can use Processing/Retention, else false
	 */
	public boolean hasReservationAccess() {
		// Tests bit 13 (0x2000 = 8192). As a single bit, comparing with 0x2000 is the same as
		// testing for non-zero.
		if ( (getActionControlMask() & 0x02000L) == 0x02000L ) {
			return true;
		}
			else	
		{
			return false;
		}
	}

	/**
	 * @return the language the user selected when logging in
	 */
	public Locale getLanguage() {
		return language;
	}

	/**
	 * @param language the language this user selected when logging in
	 */
	public void setLanguage(Locale language) {
		this.language = language;
	}

}
