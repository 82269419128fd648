// A plain stand-in for the task-descriptor server the XmlATD stub talks to (it would command
// other machines, so it is not rebuilt). It answers each operation from the values it was given.
package WebFlow.ATD;

import WebFlow.BeanContextChildSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class XmlATDImp
	extends BeanContextChildSupport
	implements XmlATDOperations{

	// the descriptor being built: its file, its description, its applications and connections
	private String adFileName="";
	private String desc="";
	private Vector applications=new Vector();
	private Vector connections=new Vector();
	// events of the tasks submitted with submitTaskE
	private Vector submitted=new Vector();
	org.omg.CORBA.Object peer;

	public XmlATDImp(org.omg.CORBA.Object peer, String name)
		throws WebFlow.NullPointerException
	{
		super(peer);
		this.peer=peer;
	}

	/**
	* start a new descriptor saved in fileName; false for an empty name
	*/
	public boolean newATD(String fileName){
		if (fileName==null || fileName.length()==0) return false;
		adFileName=fileName;
		desc="";
		applications.removeAllElements();
		connections.removeAllElements();
		return true;
	}

	public String GetADFileName(){
		return adFileName;
	}

	public void DescriptorGD(String desc){
		this.desc=desc;
	}

	public void addApplication(String appName){
		applications.addElement(appName);
	}

	public void addConnection(String srcApp, String destApp, String srcParam, String destParam){
		connections.addElement(srcApp+"."+srcParam+" -> "+destApp+"."+destParam);
	}

	public String[] getApplications(){
		String list[]=new String[applications.size()];
		applications.copyInto(list);
		return list;
	}

	public String[] getConnections(){
		String list[]=new String[connections.size()];
		connections.copyInto(list);
		return list;
	}

	/**
	* the command line of application objID applied to applyTo; empty for an application not added
	*/
	public String getCommandLine(String objID, String applyTo){
		if (!applications.contains(objID)) return "";
		return objID+" "+applyTo;
	}

	/**
	* check that the XML parser class xmlParser can be loaded
	*/
	public boolean instantiateParser(String xmlParser){
		try{
			Class.forName(xmlParser);
			return true;
		}
		catch(ClassNotFoundException e){
			error("no parser "+xmlParser);
		}
		return false;
	}

	/**
	* write the descriptor to its file
	*/
	public boolean SaveAsXML(){
		if (adFileName.length()==0) return false;
		try{
			FileWriter out=new FileWriter(adFileName);
			out.write("<?xml version=\"1.0\"?>\n<ATD description=\""+xml(desc)+"\">\n");
			for (int i=0;i<applications.size();i++)
				out.write("  <application name=\""+xml((String)applications.elementAt(i))+"\"/>\n");
			for (int i=0;i<connections.size();i++)
				out.write("  <connection>"+xml((String)connections.elementAt(i))+"</connection>\n");
			out.write("</ATD>\n");
			out.close();
			return true;
		}
		catch(IOException e){
			error(e.getMessage());
		}
		return false;
	}

	private static String xml(String s){
		return s.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;");
	}

	/**
	* submit the task the two files describe: true when both exist
	*/
	public boolean submitTask(String fadFileName, String xmlFileName){
		boolean found=new File(fadFileName).exists() && new File(xmlFileName).exists();
		System.out.println("XmlATD: task "+fadFileName+" "+xmlFileName+(found ? " submitted" : ": file missing"));
		return found;
	}

	public void submitTaskE(submitJobEvent jsubmitE){
		submitted.addElement(jsubmitE);
		System.out.println("XmlATD: task submitted by event ("+submitted.size()+")");
	}

	private void error(String err){
		System.err.println("**ERROR in XmlATD: "+err);
	}

	public void test(){
		System.out.println("XmlATD is up");
	}
}
