/*
 * Declares an empty class with no fields or methods.
 */
package com.mellavio.idm.core.helper;

public class WFParam {
}
