/*
 * Template directive dicPickerValue turns a stored code value into a display label for its body,
 * exposing label and val as variables next to the directive's parameters. Multiple codes are
 * joined by & in both the input and the label. With no code and showClear false, it falls back to
 * the root's first entry.
 */
package com.ralvalor.dic.freemarker;

import com.ralvalor.dic.cache.DicCacheUtil;
import com.ralvalor.dic.ui.entity.TDic;
import com.ralvalor.platform.web.freemarker.DirectiveUtils;
import com.ralvalor.platform.web.freemarker.template.FreemarkerTemplateModel;

import freemarker.core.Environment;
import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class DicPickerValueDirective implements FreemarkerTemplateModel {
	@Override
	public void execute(Environment env, Map params, TemplateModel[] args,
			TemplateDirectiveBody body) throws TemplateException, IOException {
		String root = DirectiveUtils.getString("rootCode", params);
		String value = DirectiveUtils.getString("code", params);
		StringBuffer dicName = new StringBuffer();
		if (StringUtils.isNotBlank(value)) {
			String[] values = value.split("&");
			for (String val : values) {
				// For code "01&02" with names A and B this builds "A&B&", which is trimmed below
				// to "A&B".
				dicName.append(DicCacheUtil.getDicName(root, val)).append("&");
			}
		} else {
			Boolean showClear = DirectiveUtils.getBool("showClear", params);
			// without a clear option, preselect the first entry
			if (showClear != null && !showClear) {
				List<TDic> dices = DicCacheUtil.getDicListByRoot(root);
				if (dices != null && !dices.isEmpty()) {
					TDic dic = dices.get(0);
					dicName.append(dic.getName());
					value = dic.getCode();
				}
			}
		}
		// Removes only the trailing separator added after the last name; an empty buffer is left
		// as is.
		if (dicName.toString().endsWith("&")) {
			dicName.deleteCharAt(dicName.lastIndexOf("&"));
		}
		Map<String, TemplateModel> paramWrap = new HashMap<String, TemplateModel>(
				params);
		paramWrap
				.put("label", ObjectWrapper.DEFAULT_WRAPPER.wrap(dicName.toString()));
		paramWrap.put("val", ObjectWrapper.DEFAULT_WRAPPER.wrap(value));

		Map<String, TemplateModel> origMap = DirectiveUtils
				.addParamsToVariable(env, paramWrap);
		body.render(env.getOut());
		DirectiveUtils.removeParamsFromVariable(env, paramWrap, origMap);
	}

	@Override
	public String getName() {
		return "dicPickerValue";
	}

}
