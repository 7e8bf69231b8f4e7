/*
 * Static helpers for custom FreeMarker directives: typed readers for the parameter map a directive
 * receives, and a pair of calls that expose those parameters as template variables and then
 * restore them. Each addParamsToVariable call must be followed by removeParamsFromVariable, given
 * the same params and the map it returned, or the overwritten variables stay changed.
 */
package com.ralvalor.platform.web.freemarker;

import freemarker.core.Environment;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateScalarModel;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads directive parameters and lends them to the directive's body as variables.
 */
public class DirectiveUtils {
	/**
	 * The parameter as a string, or null when it is absent.
	 */
	public static String getString(String name,
			Map<String, TemplateModel> params) throws TemplateModelException {
		TemplateModel model = params.get(name);
		// An absent parameter gives null, not an error; a non-string model, such as a number, is
		// rejected below.
		if (model == null) {
			return null;
		}
		if (model instanceof TemplateScalarModel) {
			return ((TemplateScalarModel) model).getAsString();
		}
		throw new TemplateModelException("The parameter " + name
				+ " must be a string.");
	}

	/**
	 * The comma-separated parameter as an array, empty when it is absent.
	 */
	public static String[] getStringArr(String name,
			Map<String, TemplateModel> params) throws TemplateModelException {
		String value = getString(name, params);
		if (value == null) {
			return new String[0];
		}
		// Splits on commas and merges adjacent ones, then trims each piece, so "1, 2,,3" gives [1,
		// 2, 3].
		return StringUtils.stripAll(StringUtils.split(value, ','));
	}

	/**
	 * The parameter as a boolean, given as a boolean or as a string, or null when it is absent.
	 */
	public static Boolean getBool(String name,
			Map<String, TemplateModel> params) throws TemplateModelException {
		TemplateModel model = params.get(name);
		if (model instanceof TemplateBooleanModel) {
			return ((TemplateBooleanModel) model).getAsBoolean();
		}
		// A string parameter is true only for "true" in any letter case; any other text, such as
		// "yes", gives false.
		String value = getString(name, params);
		return value == null ? null : Boolean.valueOf(value);
	}

	/**
	 * Sets each parameter as a variable and returns the values that these replaced.
	 */
	public static Map<String, TemplateModel> addParamsToVariable(
			Environment env, Map<String, TemplateModel> params)
			throws TemplateModelException {
		Map<String, TemplateModel> origMap = new HashMap<String, TemplateModel>();
		for (Map.Entry<String, TemplateModel> entry : params.entrySet()) {
			// Records the old value first, null if the name was unset, so the restore can put it
			// back afterwards.
			origMap.put(entry.getKey(), env.getVariable(entry.getKey()));
			env.setVariable(entry.getKey(), entry.getValue());
		}
		return origMap;
	}

	/**
	 * Puts back the values that addParamsToVariable replaced.
	 */
	public static void removeParamsFromVariable(Environment env,
			Map<String, TemplateModel> params, Map<String, TemplateModel> origMap) {
		for (String name : params.keySet()) {
			// Loops over params rather than origMap, so it resets exactly the names that were
			// overwritten.
			env.setVariable(name, origMap.get(name));
		}
	}
}
