// A plain stand-in for the task-descriptor server the XmlATD stub talks to (it would command
// other machines, so it is not rebuilt): the operations XmlATDImp serves.
package WebFlow.ATD;

import WebFlow.BeanContextChildOperations;

public interface XmlATDOperations
	extends
		BeanContextChildOperations
{
	public void DescriptorGD(java.lang.String desc);
	public java.lang.String GetADFileName();
	public boolean SaveAsXML();
	public void addApplication(java.lang.String appName);
	public void addConnection(java.lang.String srcApp, java.lang.String destApp, java.lang.String srcParam, java.lang.String destParam);
	public java.lang.String[] getApplications();
	public java.lang.String getCommandLine(java.lang.String objID, java.lang.String applyTo);
	public java.lang.String[] getConnections();
	public boolean instantiateParser(java.lang.String xmlParser);
	public boolean newATD(java.lang.String fileName);
	public boolean submitTask(java.lang.String fadFileName, java.lang.String xmlFileName);
	public void submitTaskE(WebFlow.ATD.submitJobEvent jsubmitE);
	public void test();
}
