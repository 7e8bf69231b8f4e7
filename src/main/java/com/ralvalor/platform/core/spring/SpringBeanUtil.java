/*
 * Stores the context that Spring hands this component in a static field, so getBean can look up
 * beans by type from code that Spring does not inject.
 */
package com.ralvalor.platform.core.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Static access to the running Spring context, for code that Spring does not inject.
 */
@Component
public class SpringBeanUtil implements ApplicationContextAware {
	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext context) {
		applicationContext = context;
	}

	public static <T> T getBean(Class<T> type) {
		// Throws NullPointerException if called before Spring has created this component and set
		// the context.
		return applicationContext.getBean(type);
	}
}
