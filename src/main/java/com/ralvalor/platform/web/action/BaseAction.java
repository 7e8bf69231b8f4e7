package com.ralvalor.platform.web.action;

/**
 * Base of the web controllers.
 */
public abstract class BaseAction {
}
