// Stand-in: the Basic Object Adapter of the vendor ORB the code was written for. Yoko has no BOA;
// com.veltania.CORBA.BOA implements this over Yoko's root POA. Only what the code calls.
package org.omg.CORBA;

public interface BOA
{
    /** Serves requests until the ORB is shut down. */
    public void impl_is_ready(org.omg.CORBA.Object impl);
}
