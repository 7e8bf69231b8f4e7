/*
 * Serves the /demo/dic request by returning the view name demo/dic, with no model data added.
 */
package com.ralvalor.demo.web;

import com.ralvalor.platform.web.action.BaseAction;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class DemoAction extends BaseAction {

	@RequestMapping("/demo/dic")
	public String dicDemo() {
		return "demo/dic";
	}
}
