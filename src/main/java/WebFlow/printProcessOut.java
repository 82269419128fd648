package WebFlow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Reads a child process's output: the first line is the IOR the child prints, the rest is copied
 * to this process's output once startProcess is called.
 */
public class printProcessOut implements Runnable
{
    BufferedReader out_;
    InputStream err_;

    public printProcessOut(Process proc) {
        out_ = new BufferedReader(new InputStreamReader(proc.getInputStream()));
        err_ = proc.getErrorStream();
    }

    /** The first line of the child's output, or null when it ended without one. */
    public String getIOROfProcess() throws IOException {
        return out_.readLine();
    }

    public void startProcess() {
        new Thread(this).start();
        new Thread(new Runnable() {
            public void run() {
                copy(new BufferedReader(new InputStreamReader(err_)), System.err);
            }
        }).start();
    }

    public void run() {
        copy(out_, System.out);
    }

    static void copy(BufferedReader in, PrintStream out) {
        try {
            for (String line = in.readLine(); line != null; line = in.readLine())
                out.println(line);
        } catch (IOException e) {
        }
    }
}
