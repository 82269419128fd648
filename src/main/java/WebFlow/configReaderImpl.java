/*
 * Parses a server's config file into properties at construction and serves them to module
 * factories through the shared reflective dispatch. A master checks whether the server in an
 * existing IOR file still answers and, if not, writes its own server's IOR there. A slave reads
 * the master's IOR, asks the master for the context under its own name, and records whether one
 * answers. A file that can't be read aborts construction with INITIALIZE.
 */
package WebFlow;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;

/**
 * Reads a server's config file (key=value lines: ServerName, Master, MasterIOR, Module.<name>) and
 * serves it to the module factories. non_existent is true when no live server answers for this
 * config yet; a master then writes its IOR to the MasterIOR file.
 */
public class configReaderImpl extends org.omg.CORBA.DynamicImplementation implements configReader
{
    static final String _ob_ids_[] = { "IDL:WebFlow/configReader:1.0" };

    Properties config_ = new Properties();
    public boolean non_existent = true;
    public boolean isItMaster;
    public String masterServerIOR;
    public String parentName;
    public String ServerName;
    public org.omg.CORBA.Object server_;

    public configReaderImpl(WebFlowContextImpl server, ORB orb, String configFile)
    {
        server_ = server;
        try {
            BufferedReader in = new BufferedReader(new FileReader(configFile));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                int eq = line.indexOf('=');
                // Lines without '=', or starting with it, are skipped. Key and value are trimmed,
                // and a later line with the same key replaces an earlier one.
                if (eq > 0)
                    config_.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
            in.close();
        } catch (IOException e) {
            System.out.println("configReader: can't read " + configFile + ": " + e);
            throw new org.omg.CORBA.INITIALIZE(e.toString());
        }
        ServerName = config_.getProperty("ServerName");
        isItMaster = "true".equals(config_.getProperty("Master"));
        String iorFile = config_.getProperty("MasterIOR");
        if (isItMaster) {
            parentName = ServerName;
            // A missing IOR file leaves non_existent true, so the file is written. A stored
            // reference that fails with a system exception is likewise treated as absent.
            if (new java.io.File(iorFile).exists())
                try {
                    non_existent = ProxyImpl.nonExistent(Server.readIOR(orb, iorFile));
                } catch (org.omg.CORBA.SystemException e) {
                }
            if (non_existent)
                try {
                    FileWriter out = new FileWriter(iorFile);
                    // The newline ends the line that a slave later reads back with readLine.
                    out.write(orb.object_to_string(server) + "\n");
                    out.close();
                } catch (IOException e) {
                    System.out.println("configReader: can't write " + iorFile + ": " + e);
                }
        } else {
            BufferedReader in = null;
            try {
                in = new BufferedReader(new FileReader(iorFile));
                masterServerIOR = in.readLine();
                in.close();
            } catch (IOException e) {
                System.out.println("configReader: can't read " + iorFile + ": " + e);
                throw new org.omg.CORBA.INITIALIZE(e.toString());
            }
            WebFlowContext master = WebFlowContextHelper.narrow(orb.string_to_object(masterServerIOR));
            parentName = master.getObjectID();
            // The slave's context is looked up as the master's id plus "/" plus ServerName, the
            // same form WebFlowContextOps uses for child ids.
            non_existent = ProxyImpl.nonExistent(master.getContext(parentName + "/" + ServerName));
        }
    }

    public String[] _ids()
    {
        return _ob_ids_;
    }

    public void invoke(ServerRequest r)
    {
        // getModuleClass and getWFSName requests are served on this object itself, matched by name
        // through reflection.
        _BeanContextChildImplBase_tie.dispatch(_orb(), r, this, _ob_ids_[0]);
    }

    public boolean isMaster()
    {
        return isItMaster;
    }

    public String getWFSName()
    {
        return ServerName;
    }

    /** The implementation class of module moduleName (a Module.<name> line), else the name itself. */
    public String getModuleClass(String moduleName)
    {
        // For example, with a line Module.Adder=x.AdderImpl, getModuleClass("Adder") returns
        // x.AdderImpl; without that line it returns Adder.
        return config_.getProperty("Module." + moduleName, moduleName);
    }
}
