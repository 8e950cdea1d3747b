package com.jaltatia.pim.jdbc.bo;

import com.jaltatia.pim.jdbc.hibernate.HibernateUtil;

import org.hibernate.Session;

/**
 * Completion codes of POM.
 */
public final class CompletionCodeBO {

    private CompletionCodeBO() {
    }

    /**
     * @return the id of the completion code with that name, or null for an unknown name
     */
    public static Integer getCompletionCodeIdFromName(String completionCodeName) {
        Session session = HibernateUtil.openSession();
        try {
            Number id = (Number) session.createSQLQuery("select completion_code_id from pim_completion_code where name = :name")
                    .setParameter("name", completionCodeName).uniqueResult();
            return id == null ? null : id.intValue();
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
}
