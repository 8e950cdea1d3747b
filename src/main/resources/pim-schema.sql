-- The tables and view of POM's database that PomDBUtil reads.
CREATE TABLE pim_contact (
    contact_id      BIGINT PRIMARY KEY,
    user_contact_id VARCHAR(255),
    first_name      VARCHAR(255),
    last_name       VARCHAR(255),
    phone1          VARCHAR(64),
    email           VARCHAR(255)
);

CREATE VIEW vw_contact AS
    SELECT contact_id, user_contact_id, first_name, last_name, phone1, email FROM pim_contact;

CREATE TABLE pim_contact_attempts (
    pim_session_id BIGINT PRIMARY KEY,
    contact_id     BIGINT REFERENCES pim_contact (contact_id),
    info1          VARCHAR(255),
    info2          VARCHAR(255),
    info3          VARCHAR(255)
);

CREATE TABLE pim_completion_code (
    completion_code_id INTEGER PRIMARY KEY,
    name               VARCHAR(255) NOT NULL UNIQUE
);
