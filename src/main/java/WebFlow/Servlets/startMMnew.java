/*
 * Command-line entry point that constructs a ServerServlet with a null argument and prints
 * messages before and after; its fields are not used by main.
 */
package WebFlow.Servlets;

import WebFlow.ServerServlet;
import WebFlow.WebFlowContext;

import java.io.PrintWriter;

import org.omg.CORBA.ORB;

public class startMMnew {
  private ORB orb;
  private WebFlowContext ws=null;
  PrintWriter out;      
  private String ior; 
  private WebFlowContext wfs;
    
  public static void main(String[] args){
    System.out.println("start test client");
    new ServerServlet(null);
    System.out.println("finished and but good.");
  }

}
