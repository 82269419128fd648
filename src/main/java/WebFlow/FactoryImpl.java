/*
 * Serves moduleFactory calls through the shared dispatcher and builds every product reflectively,
 * connecting it to the ORB before returning it. createRemoteProduct finds a servant or a tie for a
 * class name. createProxy wraps a reference in a ProxyImpl and records it in proxies_, so that
 * dispose can disconnect it later. choseChild and prevChild rotate through factories_, which
 * setOtherMFImpl must fill with colour keys 1 to n before either is called; with an empty table
 * the modulo throws ArithmeticException.
 */
package WebFlow;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;

/**
 * A module factory of one colour: 1 (red) runs in its own process (FacServer), 2 (black) inside the
 * server. It makes modules, contexts and the proxies through which the other process's objects are
 * reached, and picks, in turn, which factory makes the next child.
 */
public class FactoryImpl extends org.omg.CORBA.DynamicImplementation implements moduleFactory
{
    static final String _ob_ids_[] = { "IDL:WebFlow/moduleFactory:1.0" };

    ORB orb_;
    int color_;
    configReader config_;
    Hashtable factories_ = new Hashtable();
    Vector proxies_ = new Vector();
    int next_ = 0;

    public FactoryImpl(String WFS_str, String WFSoptionsStr, int color, ORB orb, BOA boa)
    {
        orb_ = orb;
        color_ = color;
        // The config reference comes from its IOR string; every context made by
        // createRemoteContext receives it.
        config_ = configReaderHelper.narrow(orb.string_to_object(WFSoptionsStr));
        // Connecting in the constructor makes the factory reachable as soon as it exists, before
        // FacServer prints its IOR.
        orb.connect(this);
    }

    public String[] _ids()
    {
        return _ob_ids_;
    }

    public void invoke(ServerRequest r)
    {
        _BeanContextChildImplBase_tie.dispatch(_orb(), r, this, _ob_ids_[0]);
    }

    /**
     * Makes module moduleName of implementation class repositoryName, served by the tie of its
     * Operations interface (or, for a class that is a servant itself, by itself).
     */
    public org.omg.CORBA.Object createRemoteProduct(String repositoryName, String moduleName)
    {
        try {
            Class impl = Class.forName(repositoryName);
            // A class that is a servant itself gets a null peer and is connected directly, with no
            // tie.
            if (org.omg.CORBA.DynamicImplementation.class.isAssignableFrom(impl)) {
                org.omg.CORBA.DynamicImplementation servant = (org.omg.CORBA.DynamicImplementation)
                    impl.getConstructor(new Class[] { org.omg.CORBA.Object.class, String.class })
                        .newInstance(new Object[] { null, moduleName });
                orb_.connect(servant);
                return servant;
            }
            Class ops = operations(impl);
            // For an impl implementing WebFlow.FB.FBServerOperations, iface is WebFlow.FB.FBServer
            // and pkg is WebFlow.FB., so the tie looked up is WebFlow.FB._FBServerImplBase_tie.
            String iface = ops.getName().substring(0, ops.getName().length() - "Operations".length());
            String pkg = iface.substring(0, iface.lastIndexOf('.') + 1);
            org.omg.CORBA.DynamicImplementation tie;
            try {
                // The tie is built with a null delegate because the module's constructor needs the
                // tie as its peer; the delegate is filled in only after the module exists.
                tie = (org.omg.CORBA.DynamicImplementation) Class.forName(pkg + "_" + iface.substring(pkg.length()) + "ImplBase_tie")
                    .getConstructor(new Class[] { ops }).newInstance(new Object[] { null });
            } catch (ClassNotFoundException e) {
                // When no generated tie exists, the generic dispatcher tie is used, keyed by the
                // repository id from the interface's Helper.
                String id = (String) Class.forName(iface + "Helper").getMethod("id", new Class[0]).invoke(null, new Object[0]);
                tie = new _BeanContextChildImplBase_tie(orb_, id);
            }
            orb_.connect(tie);
            Object module = impl.getConstructor(new Class[] { org.omg.CORBA.Object.class, String.class })
                .newInstance(new Object[] { tie, moduleName });
            setDelegate(tie, module);
            return tie;
        } catch (java.lang.reflect.InvocationTargetException e) {
            e.getTargetException().printStackTrace();
            throw new org.omg.CORBA.BAD_PARAM(moduleName + ": " + e.getTargetException());
        } catch (Exception e) {
            e.printStackTrace();
            throw new org.omg.CORBA.BAD_PARAM(moduleName + ": " + e);
        }
    }

    /** Hands impl to the tie through its _delegate setter. */
    static void setDelegate(Object tie, Object impl) throws ReflectiveOperationException
    {
        // getMethods includes inherited public methods; the first one-argument _delegate whose
        // parameter type accepts impl is used.
        java.lang.reflect.Method[] ms = tie.getClass().getMethods();
        for (int i = 0; i < ms.length; i++)
            if (ms[i].getName().equals("_delegate") && ms[i].getParameterTypes().length == 1
                && ms[i].getParameterTypes()[0].isInstance(impl)) {
                ms[i].invoke(tie, new Object[] { impl });
                return;
            }
        throw new NoSuchMethodException("_delegate");
    }

    /** The XOperations interface the class (or its nearest superclass) declares. */
    static Class operations(Class impl)
    {
        // Walks up from impl; the first interface whose name ends in Operations is returned, so
        // FBServerImpl yields FBServerOperations.
        for (Class c = impl; c != null; c = c.getSuperclass()) {
            Class[] is = c.getInterfaces();
            for (int i = 0; i < is.length; i++)
                if (is[i].getName().endsWith("Operations"))
                    return is[i];
        }
        throw new org.omg.CORBA.BAD_PARAM(impl.getName());
    }

    public org.omg.CORBA.Object createRemoteContext(String name, String color)
        throws WebFlow.event.PropertyVetoException, NullPointerException
    {
        WebFlowContextImpl context = new WebFlowContextImpl(config_, orb_, name, this);
        orb_.connect(context);
        return context;
    }

    public org.omg.CORBA.Object createProxy(String name, org.omg.CORBA.Object child)
    {
        ProxyImpl proxy;
        // BeanContext references get a context proxy, and anything else gets a proxy tagged CHILD.
        if (child._is_a("IDL:WebFlow/BeanContext:1.0"))
            proxy = new ProxyImpl(name, child, orb_, this);
        else
            proxy = new ProxyImpl(name, child, orb_, this, "CHILD");
        orb_.connect(proxy);
        // Recorded so that getAllProxies and dispose reach every proxy made.
        proxies_.add(proxy);
        return proxy;
    }

    public org.omg.CORBA.Object addProxyChild(org.omg.CORBA.Object Child1, org.omg.CORBA.Object World)
    {
        // The proxy is named by World's object id.
        return createProxy(BeanContextChildHelper.narrow(World).getObjectID(), World);
    }

    public org.omg.CORBA.Object addProxyContext(org.omg.CORBA.Object Child1, org.omg.CORBA.Object World)
    {
        return createProxy(BeanContextChildHelper.narrow(World).getObjectID(), World);
    }

    /** The factory that makes the next child: the colours take turns. */
    public synchronized moduleFactory choseChild()
    {
        // With two factories, next_ goes 0, 1, 2, 1 and so on, so the keys must be 1 to size.
        next_ = next_ % factories_.size() + 1;
        return (moduleFactory) factories_.get(new Integer(next_));
    }

    /** Steps the turn back to the factory chosen before the last one. */
    public synchronized moduleFactory prevChild()
    {
        // With three factories, from next_ 3 this gives (3+1)%3+1 = 2, and from next_ 1 it gives
        // (1+1)%3+1 = 3: one step back, wrapping round.
        next_ = (next_ + factories_.size() - 2) % factories_.size() + 1;
        return (moduleFactory) factories_.get(new Integer(next_));
    }

    public org.omg.CORBA.Object[] getAllProxies()
    {
        return (org.omg.CORBA.Object[]) proxies_.toArray(new org.omg.CORBA.Object[proxies_.size()]);
    }

    public int getColor()
    {
        return color_;
    }

    public void setOtherMFImpl(moduleFactory aMFImpl, int clr)
    {
        factories_.put(new Integer(clr), aMFImpl);
    }

    /** Stops this factory; the red factory's process ends once the reply has gone. */
    public void deactivate()
    {
        // The proxies are disconnected before the factory itself.
        dispose();
        orb_.disconnect(this);
        // Shutdown runs on its own thread after a 500 ms pause so that this call can return first;
        // shutdown(false) does not wait for pending requests.
        if (color_ == 1)
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }
                    orb_.shutdown(false);
                }
            }.start();
    }

    /** Disconnects every proxy this factory made. */
    public void dispose()
    {
        for (int i = 0; i < proxies_.size(); i++)
            orb_.disconnect((org.omg.CORBA.Object) proxies_.elementAt(i));
        // Clearing the list keeps a later dispose or getAllProxies from reaching disconnected
        // proxies.
        proxies_.clear();
    }
}
