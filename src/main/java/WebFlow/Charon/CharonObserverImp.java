/*
 * Implements the observer side. registerObserver stores a CharonServer in a static field shared by
 * every instance, and notifyObserver passes the given ID to that server's setKerberosID, so
 * registration must happen before any notification.
 */
package WebFlow.Charon;

import WebFlow.BeanContextChildSupport;

/** 
 * The implementation of a Charon Observer object
 */
public class CharonObserverImp extends BeanContextChildSupport implements CharonObserverOperations
{

  String msg_;
  org.omg.CORBA.Object peer;
  static CharonServer charonserv;

  public CharonObserverImp(org.omg.CORBA.Object theBean, String msg) throws WebFlow.NullPointerException {
	  super(theBean);
	  peer=theBean;
  }

  public void notifyObserver(String myID)
  {
    System.out.println("Notifying observer");
    charonserv.setKerberosID(myID);
  }
  public void registerObserver(CharonServer charonServer)
  {
    charonserv = charonServer;
    System.out.println("Observer registered");
  } 
  public void test(){
    System.out.println("Charon Observer is up!");
  }
}
