/*
 * Renders small inline templates with the configured FreeMarker setup to check the dicPickerValue
 * and dicNameMap directives on the demo root.
 */
package com.ralvalor.dic.freemarker;

import static org.junit.Assert.assertEquals;

import com.ralvalor.ContextTest;

import freemarker.template.Template;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.view.freemarker.FreeMarkerConfig;

public class DirectiveTest extends ContextTest {
	@Autowired
	private FreeMarkerConfig freeMarkerConfig;

	private String render(String source) throws Exception {
		StringWriter out = new StringWriter();
		// Uses the Spring-built Configuration, so the directives shared by
		// DirectiveFreeMarkerConfigurer are defined, while the data model stays empty.
		new Template("test", new StringReader(source),
				freeMarkerConfig.getConfiguration()).process(
				new HashMap<String, Object>(), out);
		return out.toString();
	}

	@Test
	public void dicPickerValueRules() throws Exception {
		assertEquals("Open&Closed|1&3", render("<@dicPickerValue rootCode=\"demo\""
				+ " code=\"1&3\">${label}|${val}</@dicPickerValue>"));
		// With showClear=false and no code, the output falls to the first entry, Open with value
		// 1.
		assertEquals("Open|1", render("<@dicPickerValue rootCode=\"demo\""
				+ " showClear=false>${label}|${val}</@dicPickerValue>"));
		// With neither option both come out empty; val! allows val to be missing.
		assertEquals("[|]", render("<@dicPickerValue rootCode=\"demo\">"
				+ "[${label}|${val!}]</@dicPickerValue>"));
	}

	@Test
	public void dicNameMapPutsBackVariableOfSameName() throws Exception {
		// dicNameMap binds demo to the name map while its body runs, then puts back the assigned
		// "kept".
		assertEquals("In progress|kept", render("<#assign demo=\"kept\">"
				+ "<@dicNameMap rootCodes=\"demo\">${demo[\"2\"]}</@dicNameMap>|${demo}"));
	}
}
