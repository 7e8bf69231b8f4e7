/*
 * Template directive dicNameMap: for each code in the rootCodes parameter it adds a variable named
 * after that code holding the root's code-to-name map, next to the directive's own parameters.
 * These are set into the environment before the body renders. The prior values returned by
 * addParamsToVariable are passed back to removeParamsFromVariable afterwards, so the order add,
 * render, remove must be kept.
 */
package com.ralvalor.dic.freemarker;

import com.ralvalor.dic.cache.DicCacheUtil;
import com.ralvalor.platform.web.freemarker.DirectiveUtils;
import com.ralvalor.platform.web.freemarker.template.FreemarkerTemplateModel;

import freemarker.core.Environment;
import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DicNameMapDirective implements FreemarkerTemplateModel {
	@Override
	public void execute(Environment env, Map params, TemplateModel[] args,
			TemplateDirectiveBody body) throws TemplateException, IOException {
		String[] rootCodes = DirectiveUtils.getStringArr("rootCodes", params);
		Map<String, TemplateModel> paramWrap = new HashMap<String, TemplateModel>(
				params);
		for (String root : rootCodes) {
			paramWrap.put(root, ObjectWrapper.DEFAULT_WRAPPER
					.wrap(DicCacheUtil.getDicNameMapByRoot(root)));
		}

		Map<String, TemplateModel> origMap = DirectiveUtils
				.addParamsToVariable(env, paramWrap);
		body.render(env.getOut());
		DirectiveUtils.removeParamsFromVariable(env, paramWrap, origMap);
	}

	@Override
	public String getName() {
		return "dicNameMap";
	}

}
