// Stand-in for the vendor ORB's singleton (named by org.omg.CORBA.ORBSingletonClass): hands every
// call on to Yoko's singleton ORB.
package com.veltania.CORBA;

public class ORBSingleton extends ORB
{
    public ORBSingleton()
    {
        yoko_ = new org.apache.yoko.orb.CORBA.ORBSingleton();
    }
}
