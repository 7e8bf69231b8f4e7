/*
 * Spring MVC FreeMarker configurer. Once the configuration is set up, it shares every autowired
 * FreemarkerTemplateModel bean with all templates as a directive named by its getName value.
 */
package com.ralvalor.platform.web.freemarker;

import com.ralvalor.platform.web.freemarker.template.FreemarkerTemplateModel;

import freemarker.template.Configuration;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.view.freemarker.FreeMarkerConfigurer;

/**
 * Shares every FreemarkerTemplateModel bean with all templates, under its own name.
 */
public class DirectiveFreeMarkerConfigurer extends FreeMarkerConfigurer {
	@Autowired
	private List<FreemarkerTemplateModel> templateModels;

	@Override
	protected void postProcessConfiguration(Configuration config) {
		for (FreemarkerTemplateModel model : templateModels) {
			// If two models share a name, the later one in the list replaces the earlier one.
			config.setSharedVariable(model.getName(), model);
		}
	}
}
