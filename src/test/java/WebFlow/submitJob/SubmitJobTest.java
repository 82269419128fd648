/*
 * Runs every check on four submitJob objects: one from each factory under each of the module names
 * "submit" and "submitJob". The exec methods return a command's output as a string, with error
 * text placed in that string instead of being thrown. The scp and rcp methods copy between this
 * machine and the named host as the given user, return "" on success and otherwise return the copy
 * program's message.
 */
package WebFlow.submitJob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import WebFlow.ModuleServer;

/**
 * submitJob under both module names, in both factories: a local command, and the remote shell and
 * copy programs (their stand-ins in stubs/bin work on this machine).
 */
public class SubmitJobTest extends ModuleServer
{
    /**
     * Index 2*n+k holds factory k's object for names[n]: slots 0 and 1 are "submit", slots 2 and 3
     * are "submitJob".
     */
    static submitJob[] modules() {
        submitJob[] s = new submitJob[4];
        String[] names = { "submit", "submitJob" };
        for (int n = 0; n < 2; n++) {
            org.omg.CORBA.Object[] o = both(m, names[n]);
            s[2 * n] = submitJobHelper.narrow(o[0]);
            s[2 * n + 1] = submitJobHelper.narrow(o[1]);
        }
        return s;
    }

    @Test
    public void runsCommandsLocallyAndThroughTheRemoteShells() {
        for (submitJob sj : modules()) {
            // The output has one space, because echo gets the two words as separate arguments.
            assertEquals("hello world\n", sj.execLocalCommand("echo hello  world"));
            // The ";" and "|" only work if the command line is run by a shell.
            assertEquals("through the shell", "a\nb\n", sj.execLocalCommand("echo a; echo b | cat"));
            assertEquals("hi\n", sj.execSshCommand("backend", "alice", "echo hi"));
            assertEquals("hi\n", sj.execRshCommand("backend", "alice", "echo hi"));
        }
    }

    @Test
    public void errorsAreReturnedAsOutput() {
        String missing = file("none").getPath();
        for (submitJob sj : modules()) {
            assertTrue(sj.execLocalCommand("ls " + missing).contains("No such file"));
            assertTrue(sj.execSshCommand("backend", "alice", "ls " + missing).contains("No such file"));
            // Standard error is part of the returned text as well.
            assertTrue(sj.execLocalCommand("echo out; echo err >&2").contains("err"));
        }
    }

    @Test
    public void copiesFilesToAndFromTheBackend() throws Exception {
        File src = file("job.in");
        Files.write(src.toPath(), "input data\n".getBytes());
        File d = file("tree");
        new File(d, "sub").mkdirs();
        Files.write(new File(d, "sub/f").toPath(), "f\n".getBytes());
        int i = 0;
        for (submitJob sj : modules()) {
            // The counter i gives each module fresh target files, and each copy starts from the
            // file written by the one before it.
            File[] t = { file("scpTo" + i), file("scpFrom" + i), file("rcpTo" + i), file("rcpFrom" + i) };
            assertEquals("", sj.scpFileToBackend("backend", "alice", src.getPath(), t[0].getPath(), ""));
            assertEquals("", sj.scpFileFromBackend("backend", "alice", t[0].getPath(), t[1].getPath(), "-p"));
            assertEquals("", sj.rcpFileToBackend("backend", "alice", src.getPath(), t[2].getPath(), ""));
            assertEquals("", sj.rcpFileFromBackend("backend", "alice", t[2].getPath(), t[3].getPath(), ""));
            for (File f : t)
                assertEquals("input data\n", new String(Files.readAllBytes(f.toPath())));
            File copy = file("treeCopy" + i++);
            // The -r option is needed to copy a directory, so its arrival shows that options reach
            // the copy program.
            assertEquals("", sj.scpFileToBackend("backend", "alice", d.getPath(), copy.getPath(), "-r"));
            assertTrue("options are passed on", new File(copy, "sub/f").isFile());

            String out = sj.scpFileFromBackend("backend", "alice", file("none").getPath(), file("nothing").getPath(), "");
            assertTrue(out, out.contains("No such file"));
            // A failed copy leaves no local file behind.
            assertFalse(file("nothing").exists());
        }
    }
}
