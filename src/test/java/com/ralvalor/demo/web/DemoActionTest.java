/*
 * Renders the /demo/dic page through MockMvc in the full web context, then checks the response
 * status and the dictionary text it shows for the seeded demo root.
 */
package com.ralvalor.demo.web;

import static org.hamcrest.CoreMatchers.allOf;
import static org.hamcrest.CoreMatchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ralvalor.ContextTest;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

public class DemoActionTest extends ContextTest {
	@Autowired
	private WebApplicationContext context;

	@Test
	public void dicDemoRendersDemoDictionary() throws Exception {
		// Ampersands in the joined labels and values appear as &amp;, so the page output is
		// HTML-escaped. The three strings cover a joined pair, a single entry and a list item
		// showing code and name.
		MockMvcBuilders.webAppContextSetup(context).build()
				.perform(get("/demo/dic"))
				.andExpect(status().isOk())
				.andExpect(content().string(allOf(
						containsString("<b>Open&amp;In progress</b>, val <b>1&amp;2</b>"),
						containsString("<b>Open</b>, val <b>1</b>"),
						containsString("<li>2: In progress</li>"))));
	}
}
