package com.jaltatia.pim.jdbc.hibernate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One contact attempt of a job, keyed by its POM session id, with the custom data info1 to info3.
 */
@Entity
@Table(name = "pim_contact_attempts")
public class PimContactAttempts {

    @Id
    @Column(name = "pim_session_id")
    private Long pimSessionId;

    @Column(name = "info1")
    private String info1;

    @Column(name = "info2")
    private String info2;

    @Column(name = "info3")
    private String info3;

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }
}
