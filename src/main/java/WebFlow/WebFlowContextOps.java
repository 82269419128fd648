package WebFlow;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.ServerRequest;

import WebFlow.event.PropertyVetoException;

/**
 * The operations of a WebFlow context, served through _WebFlowContextImplBase_tie. Children
 * (modules, sub-contexts and registered servers) are kept by object id: a child's id is
 * <contextID>/<name>. Modules and contexts are made by the factory whose turn it is; one made in
 * the other process is reached through a proxy made by this context's factory.
 */
public class WebFlowContextOps extends BeanContextChildSupport
{
    WebFlowContextImpl impl_;
    configReader config_;
    ORB orb_;
    String name_;
    moduleFactory MFImpl;
    int color_;
    Hashtable children_ = new Hashtable();
    // ids of children asked to remove themselves that have not reported back yet
    Vector deleting_ = new Vector();
    ServerRequest request_;
    ProxyImpl serverProxy_;

    public WebFlowContextOps(WebFlowContextImpl impl, configReader config, ORB orb, String name)
        throws NullPointerException
    {
        super(impl);
        impl_ = impl;
        config_ = config;
        orb_ = orb;
        name_ = name;
    }

    public WebFlowContextOps(WebFlowContextImpl impl, configReader config, ORB orb, String name, moduleFactory factory)
        throws NullPointerException
    {
        this(impl, config, orb, name);
        setColorAndMFI(factory.getColor(), factory);
    }

    public synchronized void setColorAndMFI(int color, moduleFactory factory)
    {
        color_ = color;
        MFImpl = factory;
        notifyAll();
    }

    /** This context's factory; a server's requests wait here until its factories have started. */
    synchronized moduleFactory factory()
    {
        while (MFImpl == null)
            try {
                wait();
            } catch (InterruptedException e) {
            }
        return MFImpl;
    }

    public void setServerRequest(ServerRequest request)
    {
        request_ = request;
    }

    /** The server's own proxy, which later waits for the server's children to go (removeMyself). */
    public void insertProxy(String name)
    {
        serverProxy_ = (ProxyImpl) factory().createProxy(name, impl_);
    }

    public org.omg.CORBA.Object addNewModule(String name)
    {
        moduleFactory mf = factory();
        moduleFactory maker = mf.choseChild();
        org.omg.CORBA.Object module = maker.createRemoteProduct(config_.getModuleClass(name), name);
        String id = getObjectID() + "/" + name;
        BeanContextChild child = BeanContextChildHelper.narrow(module);
        child.setObjectID(id);
        try {
            child.setBeanContext(impl_);
        } catch (PropertyVetoException e) {
            throw new org.omg.CORBA.BAD_PARAM(e.toString());
        }
        if (maker.getColor() != color_) {
            module = mf.createProxy(name, module);
            child.setMyProxy(module);
        }
        children_.put(id, module);
        return module;
    }

    public org.omg.CORBA.Object addNewContext(String name) throws PropertyVetoException, NullPointerException
    {
        moduleFactory mf = factory();
        moduleFactory maker = mf.choseChild();
        String id = getObjectID() + "/" + name;
        org.omg.CORBA.Object context = maker.createRemoteContext(id, String.valueOf(maker.getColor()));
        WebFlowContext child = WebFlowContextHelper.narrow(context);
        child.setObjectID(id);
        child.setBeanContext(impl_);
        if (maker.getColor() != color_)
            context = mf.createProxy(name, context);
        children_.put(id, context);
        return context;
    }

    public org.omg.CORBA.Object getContext(String id)
    {
        return getKeyedChild(id);
    }

    /** The child of that id here or, for a longer id, in the sub-context its id begins with. */
    public org.omg.CORBA.Object getKeyedChild(String id)
    {
        if (id.equals(getObjectID()))
            return impl_;
        org.omg.CORBA.Object child = (org.omg.CORBA.Object) children_.get(id);
        if (child != null)
            return child;
        for (Enumeration e = children_.keys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (id.startsWith(key + "/"))
                return WebFlowContextHelper.narrow((org.omg.CORBA.Object) children_.get(key)).getKeyedChild(id);
        }
        return null;
    }

    /** A slave server registers with the master as one of its children. */
    public void insertRemoteServer(String name, String id, org.omg.CORBA.Object server)
    {
        children_.put(id, server);
        try {
            BeanContextChildHelper.narrow(server).setBeanContext(impl_);
        } catch (PropertyVetoException e) {
            throw new org.omg.CORBA.BAD_PARAM(e.toString());
        }
    }

    /**
     * newChild, made for oldChild's changeImpl, takes over oldChild's id; the entry under that id
     * (oldChild, or the proxy that now forwards to newChild) stays.
     */
    public void copyModuleBinding(org.omg.CORBA.Object oldChild, org.omg.CORBA.Object newChild)
    {
        String id = BeanContextChildHelper.narrow(oldChild).getObjectID();
        BeanContextChild child = BeanContextChildHelper.narrow(newChild);
        children_.remove(child.getObjectID());
        child.setObjectID(id);
        if (((org.omg.CORBA.Object) children_.get(id))._is_equivalent(oldChild))
            children_.put(id, newChild);
    }

    public void removeModuleProxy(org.omg.CORBA.Object child, boolean destroy)
    {
        remove(child);
        if (destroy)
            BeanContextChildHelper.narrow(child).destroy();
    }

    public int getMyColor()
    {
        return color_;
    }

    public void setChildDeleted(String id)
    {
        children_.remove(id);
        deleting_.remove(id);
    }

    public boolean isAllChildrenDeleted()
    {
        return deleting_.isEmpty();
    }

    /**
     * Asks every child to remove itself. A server then waits for them to go and shuts down with
     * its red factory; another context leaves its parent.
     */
    public void removeMyself()
    {
        Hashtable children = (Hashtable) children_.clone();
        for (Enumeration e = children.keys(); e.hasMoreElements();) {
            String id = (String) e.nextElement();
            deleting_.add(id);
            try {
                BeanContextChildHelper.narrow((org.omg.CORBA.Object) children.get(id)).removeMyself();
            } catch (org.omg.CORBA.SystemException ex) {
                setChildDeleted(id);
            }
        }
        if (serverProxy_ != null)
            serverProxy_.new deactivateServer(WebFlowContextHelper.narrow(impl_), impl_.RedMFImpl);
        else {
            if (beanContext != null)
                WebFlowContextHelper.narrow(beanContext).setChildDeleted(getObjectID());
            deactivate();
        }
    }

    /**
     * Disconnects this context. A server also stops its interface repository, and its ORB once
     * the red factory's process has ended.
     */
    public void deactivate()
    {
        orb_.disconnect(impl_);
        orb_.disconnect(impl_.WebFlowContextPeer_tie);
        if (impl_.repository == null)
            return;
        impl_.repository.destroy();
        new Thread() {
            public void run() {
                try {
                    impl_.RedFactory.waitFor();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                orb_.shutdown(false);
            }
        }.start();
    }

    /**
     * An operation this context lacks: its one Object argument is passed on, under the same
     * operation, to the child named by the request's ObjectID context value.
     */
    public void forwardEvent(ServerRequest request)
    {
        NVList list = orb_.create_list(0);
        Any arg = orb_.create_any();
        arg.type(orb_.create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        list.add_value("", arg, org.omg.CORBA.ARG_IN.value);
        request.params(list);
        String id = null;
        try {
            id = request.ctx().get_values("", 0, "ObjectID").item(0).value().extract_string();
        } catch (org.omg.CORBA.Bounds e) {
        }
        org.omg.CORBA.Object target = id == null ? null : getKeyedChild(id);
        if (target == null)
            throw new org.omg.CORBA.BAD_OPERATION(request.op_name());
        Request fire = target._request(request.op_name());
        fire.add_in_arg().insert_Object(arg.extract_Object());
        fire.invoke();
    }

    /* Collection of children */

    /** True for any reference to this context, directly or through a proxy: it has this context's id. */
    public boolean _equals(org.omg.CORBA.Object that)
    {
        BeanContextChild c = BeanContextChildHelper.narrow(that);
        return c != null && getObjectID().equals(c.getObjectID());
    }

    public int _hashCode()
    {
        return getObjectID().hashCode();
    }

    public boolean add(org.omg.CORBA.Object o) throws IllegalArgumentException, IllegalStateException, NullPointerException
    {
        if (o == null)
            throw new NullPointerException();
        return addNamedChild(o, BeanContextChildHelper.narrow(o).getObjectID());
    }

    public boolean addNamedChild(org.omg.CORBA.Object o, String name) throws IllegalArgumentException, IllegalStateException, NullPointerException
    {
        if (o == null || name == null)
            throw new NullPointerException();
        return children_.put(name, o) == null;
    }

    public boolean addAll(Collection coll)
    {
        org.omg.CORBA.Object[] all = coll.toArray();
        boolean changed = false;
        for (int i = 0; i < all.length; i++)
            try {
                changed |= add(all[i]);
            } catch (org.omg.CORBA.UserException e) {
            }
        return changed;
    }

    public void clear()
    {
        children_.clear();
    }

    public boolean contains(org.omg.CORBA.Object o)
    {
        for (Enumeration e = children_.elements(); e.hasMoreElements();)
            if (((org.omg.CORBA.Object) e.nextElement())._is_equivalent(o))
                return true;
        return false;
    }

    public boolean containsAll(Collection coll)
    {
        org.omg.CORBA.Object[] all = coll.toArray();
        for (int i = 0; i < all.length; i++)
            if (!contains(all[i]))
                return false;
        return true;
    }

    public boolean isEmpty()
    {
        return children_.isEmpty();
    }

    public boolean remove(org.omg.CORBA.Object o)
    {
        boolean removed = false;
        for (Enumeration e = children_.keys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            if (((org.omg.CORBA.Object) children_.get(key))._is_equivalent(o)) {
                children_.remove(key);
                removed = true;
            }
        }
        return removed;
    }

    public boolean removeAll(Collection coll)
    {
        org.omg.CORBA.Object[] all = coll.toArray();
        boolean changed = false;
        for (int i = 0; i < all.length; i++)
            changed |= remove(all[i]);
        return changed;
    }

    public boolean retainAll(Collection coll)
    {
        boolean changed = false;
        org.omg.CORBA.Object[] mine = toArray();
        for (int i = 0; i < mine.length; i++)
            if (!coll.contains(mine[i]))
                changed |= remove(mine[i]);
        return changed;
    }

    public int size()
    {
        return children_.size();
    }

    public org.omg.CORBA.Object[] toArray()
    {
        return (org.omg.CORBA.Object[]) children_.values().toArray(new org.omg.CORBA.Object[0]);
    }

    public org.omg.CORBA.Object[] toArrayInList(org.omg.CORBA.Object[] array)
    {
        return toArray();
    }
}
