/*
 * Holds the state a module keeps as a bean context child and answers the
 * BeanContextChildOperations calls from it. That state is the servant reference, the containing
 * context, the proxy, the object id, the server flag, the per-property listener tables and the
 * granted services. changeImpl builds a replacement instance around the same peer, hands it this
 * state and only then redirects the servant, so a subclass must offer a (peer, name) constructor.
 * removeMyself notifies the context before destroy disconnects the servant.
 */
package WebFlow;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyVetoException;

/**
 * The BeanContextChild behaviour every module inherits. peer is the servant that serves this
 * implementation; its reference is the module's own.
 */
public class BeanContextChildSupport implements BeanContextChildOperations
{
    protected org.omg.CORBA.Object beanContextChildPeer;
    protected org.omg.CORBA.Object beanContext;
    /**
     * IsChildProxy is true exactly when this is non-null.
     */
    protected org.omg.CORBA.Object myProxy;
    protected String objectID;
    protected boolean wfServer = false;
    // property name -> listeners
    protected Hashtable propertyListeners = new Hashtable();
    protected Hashtable vetoableListeners = new Hashtable();
    // services made available to this child and not revoked since
    protected Vector services = new Vector();

    /**
     * The peer is stored as given; only setBeanContextChildPeer rejects null.
     */
    public BeanContextChildSupport(org.omg.CORBA.Object peer) throws NullPointerException
    {
        beanContextChildPeer = peer;
    }

    public boolean IsChildProxy()
    {
        return myProxy != null;
    }

    /**
     * Creates the Vector for a property on first use. The same proxy added twice is kept twice:
     * adding p twice under "x" gives [p, p].
     */
    static void add(Hashtable listeners, String propertyName, org.omg.CORBA.Object peerProxy)
    {
        Vector v = (Vector) listeners.get(propertyName);
        if (v == null)
            listeners.put(propertyName, v = new Vector());
        v.add(peerProxy);
    }

    /**
     * Walks from the end so that removeElementAt does not shift elements not yet visited. Every
     * entry equivalent to peerProxy goes, so [p, p] empties. An unknown property name is ignored,
     * and an emptied Vector stays in the table.
     */
    static void remove(Hashtable listeners, String propertyName, org.omg.CORBA.Object peerProxy)
    {
        Vector v = (Vector) listeners.get(propertyName);
        if (v != null)
            for (int i = v.size() - 1; i >= 0; i--)
                if (((org.omg.CORBA.Object) v.elementAt(i))._is_equivalent(peerProxy))
                    v.removeElementAt(i);
    }

    public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object peerProxy)
    {
        add(propertyListeners, propertyName, peerProxy);
    }

    public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object peerProxy)
    {
        remove(propertyListeners, propertyName, peerProxy);
    }

    public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object peerProxy)
    {
        add(vetoableListeners, propertyName, peerProxy);
    }

    public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object peerProxy)
    {
        remove(vetoableListeners, propertyName, peerProxy);
    }

    /**
     * Swaps the implementation behind this module's servant for a new instance of class implName,
     * which keeps the module's id, context, proxy and listeners.
     */
    public void changeImpl(String implName)
    {
        try {
            // Any failure becomes BAD_PARAM: a missing class, a missing public (Object, String)
            // constructor, or a class that is not a BeanContextChildSupport (the
            // ClassCastException is caught too).
            BeanContextChildSupport impl = (BeanContextChildSupport) Class.forName(implName)
                .getConstructor(new Class[] { org.omg.CORBA.Object.class, String.class })
                .newInstance(new Object[] { beanContextChildPeer, implName });
            impl.beanContext = beanContext;
            impl.myProxy = myProxy;
            impl.objectID = objectID;
            impl.wfServer = wfServer;
            // The tables and the Vector are shared by reference, so the old and new instances see
            // the same listeners and services.
            impl.propertyListeners = propertyListeners;
            impl.vetoableListeners = vetoableListeners;
            impl.services = services;
            // The servant is switched only after the new instance holds every copied field.
            FactoryImpl.setDelegate(beanContextChildPeer, impl);
        } catch (Exception e) {
            throw new org.omg.CORBA.BAD_PARAM(implName + ": " + e);
        }
    }

    /** Disconnects this module's servant. */
    public void destroy()
    {
        _BeanContextChildImplBase_tie.disconnect(beanContextChildPeer);
    }

    public org.omg.CORBA.Object getBeanContext()
    {
        return beanContext;
    }

    public void setBeanContext(org.omg.CORBA.Object bCtx) throws PropertyVetoException
    {
        beanContext = bCtx;
    }

    public org.omg.CORBA.Object getBeanContextChildPeer()
    {
        return beanContextChildPeer;
    }

    public void setBeanContextChildPeer(org.omg.CORBA.Object peer) throws NullPointerException
    {
        if (peer == null)
            throw new NullPointerException();
        beanContextChildPeer = peer;
    }

    public org.omg.CORBA.Object getMyProxy()
    {
        return myProxy;
    }

    public void setMyProxy(org.omg.CORBA.Object proxy)
    {
        myProxy = proxy;
    }

    public String getObjectID()
    {
        return objectID;
    }

    public void setObjectID(String id)
    {
        objectID = id;
    }

    public boolean isWFServer()
    {
        return wfServer;
    }

    public void setAsServer()
    {
        wfServer = true;
    }

    /** The listeners registered with this child, of every property. */
    public org.omg.CORBA.Object[] pull()
    {
        Vector all = new Vector();
        // Only property listeners are gathered, not vetoable ones. A proxy registered under two
        // property names appears twice.
        for (Enumeration e = propertyListeners.elements(); e.hasMoreElements();)
            all.addAll((Vector) e.nextElement());
        return (org.omg.CORBA.Object[]) all.toArray(new org.omg.CORBA.Object[all.size()]);
    }

    /** Leaves the containing context, which is told, and disconnects. */
    public void removeMyself()
    {
        // With no context there is no one to notify, but the servant is disconnected either way.
        if (beanContext != null)
            WebFlowContextHelper.narrow(beanContext).setChildDeleted(objectID);
        destroy();
    }

    public void serviceAvailable(BeanContextServiceAvailableEvent event) throws IllegalArgumentException
    {
        if (event == null)
            throw new IllegalArgumentException();
        services.add(event);
    }

    public void serviceRevoked(BeanContextServiceRevokedEvent event) throws IllegalArgumentException
    {
        if (event == null)
            throw new IllegalArgumentException();
        // Vector.remove drops only the first stored event equal to this one. A revoke that matches
        // nothing changes nothing.
        services.remove(event);
    }
}
