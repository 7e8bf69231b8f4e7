<#ftl output_format="HTML">
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Dictionary demo</title></head>
<body>
<h1>Dictionary demo</h1>
<@dicPickerValue rootCode="demo" code="1&2">
<p>Codes 1&amp;2: label <b>${label}</b>, val <b>${val}</b></p>
</@dicPickerValue>
<@dicPickerValue rootCode="demo" showClear=false>
<p>No code, first entry preselected: label <b>${label}</b>, val <b>${val}</b></p>
</@dicPickerValue>
<@dicNameMap rootCodes="demo">
<ul>
<#list demo as code, name>
<li>${code}: ${name}</li>
</#list>
</ul>
</@dicNameMap>
</body>
</html>
