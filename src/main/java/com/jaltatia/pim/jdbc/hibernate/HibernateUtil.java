package com.jaltatia.pim.jdbc.hibernate;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * The one SessionFactory of POM's database, built from hibernate.cfg.xml on the class path. A
 * system property of the same name (hibernate.connection.url, ...) overrides a setting.
 */
public final class HibernateUtil {

    private static final SessionFactory SESSION_FACTORY = new Configuration().configure()
            .addProperties(System.getProperties()).buildSessionFactory();

    private HibernateUtil() {
    }

    public static SessionFactory getSessionFactory() {
        return SESSION_FACTORY;
    }

    public static Session openSession() {
        return SESSION_FACTORY.openSession();
    }

    /**
     * Closes an open session; null is ignored.
     */
    public static void closeSession(Session session) {
        if (session != null && session.isOpen()) {
            session.close();
        }
    }
}
