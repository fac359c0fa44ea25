package com.mellavio.idm.core.bean;

/**
 * The user a confirmation mail goes to, as ApplicationMailer takes it.
 */
public class MailUser {
}
