/*
 * Static helpers that read contact data through Hibernate: attribute values from the vw_contact
 * view by contact ID, a completion code ID by name, and the three info fields of a contact attempt
 * by session ID. Each database method opens its own session and closes it in a finally block, so
 * no session is kept between calls. Errors are logged through the shared tracer and then rethrown
 * to the caller.
 */
package com.jaltatia.pim.api;

import com.jaltatia.pim.jdbc.bo.CompletionCodeBO;
import com.jaltatia.pim.jdbc.hibernate.HibernateUtil;
import com.jaltatia.pim.jdbc.hibernate.PimContactAttempts;
import com.jaltatia.pim.trace.PIMModule;
import com.jaltatia.pim.trace.Tracer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;

public class PomDBUtil {
    private static Tracer tracer;
    static {
        try {
            // The tracer is resolved once at class load; if that fails, the class fails to
            // initialize and every later use of PomDBUtil errors out.
            tracer = Tracer.getTracer();
        } catch (Throwable ex) {
            System.err.println("Initial tracer creation failed." + ex);
            ex.printStackTrace();
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
	 * Reads the given attributes of a contact from the contact view.
	 * @param contactId
	 * @param attributeNames
	 * @return map of attribute name to value
	 */
	public static Map<String,Object> getContactAttributes(long contactId, List<String> attributeNames)
	{
	    Session sess = null;
	    Map<String,Object> contactAttrsValues = new HashMap<String, Object>();
        try {
            String qry = "select * from vw_contact where contact_id = :contactId";
            sess = HibernateUtil.openSession();
            
            Query sqlQuery = sess.createSQLQuery(qry);
            sqlQuery.setLong("contactId", contactId);
            // ALIAS_TO_ENTITY_MAP turns each row into a map from column name to value, which the
            // loop below reads.
            sqlQuery.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
            List<Object> result = sqlQuery.list();
           
            // A contact ID with no matching row yields an empty map rather than an exception.
            if (result == null || result.size() == 0) {
                tracer.error("No such contact exists in the POM database.");
                return contactAttrsValues;
            }
     
            // Only the first row is used
            Map<String, Object> row = (Map<String, Object>) result.get(0);
            // Copying into a case-insensitive TreeMap lets callers name columns in any case, so a
            // requested "Phone1" matches a column returned as "phone1".
            Map<String, Object> columns = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
            columns.putAll(row);

            for (String attributeName : attributeNames) {
                // Names are trimmed only for the lookup; the result keeps the caller's original
                // string as its key, so " Phone1 " is stored under " Phone1 ".
                String column = attributeName == null ? null : attributeName.trim();
                if (column == null || !columns.containsKey(column)) {
                    // One unknown or null name fails the whole call; the catch below logs this
                    // exception and rethrows it, so no partial map is returned.
                    throw new IllegalArgumentException("Unknown contact attribute: " + attributeName);
                }
                contactAttrsValues.put(attributeName, columns.get(column));
            }
        } catch (Exception ex) {
            tracer.error("Exception in getting value for contact Id : contactId.ATTR=" + contactId + ", exception : " + ex.getMessage());
            throw ex;
        } finally {
            HibernateUtil.closeSession(sess);
        }
        
        return contactAttrsValues;
	}
	
	/**
     * This API helps to get CompletionCode id from CompletionCode name.
     * @param CompletionCodeName
     * @return CompletionCodeId
     */
    public static Integer getCompletionCodeIdFromName(String CompletionCodeName) {
        return CompletionCodeBO.getCompletionCodeIdFromName(CompletionCodeName);
    }
	
	/**
     * This API helps to get custom data from the contact attempt for a particular session id.
     * @param pimSessionId
     * @return Map<String, String>
     */
    public static Map<String, String> getCustomDataFromContactAttempt( long pimSessionId ) {
    	
        tracer.finest("Entering getCustomDataFromContactAttempt " + pimSessionId);
        Map<String, String> customInfoMap = new HashMap<String, String>();
        Session session = null;
        try {
            session = HibernateUtil.getSessionFactory().openSession();
            // Looks up the attempt by its identifier, which here is the session ID.
            PimContactAttempts attempt = session.get(PimContactAttempts.class, pimSessionId);
            // A missing attempt yields an empty map; otherwise the map holds exactly the keys
            // info1, info2 and info3.
            if (attempt != null) {
                customInfoMap.put("info1", attempt.getInfo1());
                customInfoMap.put("info2", attempt.getInfo2());
                customInfoMap.put("info3", attempt.getInfo3());
            } else {
                tracer.fine("No record exist with pimSessionId " + pimSessionId);
            }

        } catch (Exception exception) {
            // Sends the exception to the tracer's log before rethrowing it; the finally block
            // still closes the session.
            tracer.sendLogToEP(PIMModule.PIMCM, exception);
            throw exception;
        } finally {
            HibernateUtil.closeSession(session);
        }

        return customInfoMap;
    
    }
}
