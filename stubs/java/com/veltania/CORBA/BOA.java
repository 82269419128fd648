// Stand-in for the vendor ORB's BOA class: serves through the Yoko ORB held by com.veltania.CORBA.ORB.
// The concurrency model chosen here is applied to Yoko before its root POA is created.
package com.veltania.CORBA;

public class BOA implements org.omg.CORBA.BOA
{
    public static final class ConcModel
    {
        public static final ConcModel ConcModelThreadPool = new ConcModel("thread_pool");
        public static final ConcModel ConcModelThreadPerRequest = new ConcModel("thread_per_request");

        final String yokoName;

        private ConcModel(String yokoName)
        {
            this.yokoName = yokoName;
        }
    }

    private static ConcModel concModel_;
    private final ORB orb_;

    BOA(ORB orb)
    {
        orb_ = orb;
    }

    public static ConcModel conc_model()
    {
        return concModel_;
    }

    public static void conc_model(ConcModel model)
    {
        concModel_ = model;
    }

    public void impl_is_ready(org.omg.CORBA.Object impl)
    {
        orb_.run();
    }
}
