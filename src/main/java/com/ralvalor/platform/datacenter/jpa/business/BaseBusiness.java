package com.ralvalor.platform.datacenter.jpa.business;

import org.springframework.transaction.annotation.Transactional;

/**
 * Base of business services: each public method of a service runs in a transaction.
 */
@Transactional
public abstract class BaseBusiness {
}
