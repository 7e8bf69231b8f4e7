/*
 * A FreeMarker directive that also reports the name it is shared under in templates.
 */
package com.ralvalor.platform.web.freemarker.template;

import freemarker.template.TemplateDirectiveModel;

/**
 * A template directive, shared with every template under the name getName() returns.
 */
public interface FreemarkerTemplateModel extends TemplateDirectiveModel {
	public String getName();
}
