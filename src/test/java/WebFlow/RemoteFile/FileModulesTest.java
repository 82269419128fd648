/*
 * Exercises the RemoteFile, MoveFile and FileBrowser modules attached to the per-class master
 * through both(), so every test loops once over the module from each factory. Per-iteration names
 * made with file() keep the two iterations from touching each other's files in the shared temp
 * directory. Results are checked through module calls and also by reading and writing the files
 * directly from the test JVM, since the servers work on the same directory. MoveFile tests join
 * each MoveFile to the RemoteFile of the other factory, so both cross pairings are covered.
 */
package WebFlow.RemoteFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.omg.CORBA.ByteHolder;

import WebFlow.ModuleServer;
import WebFlow.FB.FBServer;
import WebFlow.FB.FBServerHelper;
import WebFlow.RemoteFile.RemoteFilePackage.EOFFileException;
import WebFlow.RemoteFile.RemoteFilePackage.FileException;

/** RemoteFile, MoveFile and FileBrowser through a master, each in both factories. */
public class FileModulesTest extends ModuleServer
{
    /**
     * Fills each byte with i*7 cut to a byte, e.g. i=37 gives 259 and so byte 3; the pattern
     * repeats every 256 bytes, so a shifted or truncated copy does not compare equal.
     */
    static byte[] bytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++)
            b[i] = (byte) (i * 7);
        return b;
    }

    /**
     * Reads the whole file with the default charset; the tests write only ASCII.
     */
    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    @Test
    public void remoteFileOperations() throws Exception {
        org.omg.CORBA.Object[] o = both(m, "RemoteFile");
        for (int i = 0; i < 2; i++) {
            RemoteFile rf = RemoteFileHelper.narrow(o[i]);
            // d is this iteration's directory, a a file in it, and sub a subdirectory that
            // receives a copy.
            File d = file("ops" + i), a = new File(d, "a.txt"), sub = new File(d, "sub");
            assertTrue(rf.mkdir(d.getPath()));
            // mkdir and createNewFile answer false when the path already exists.
            assertFalse("already there", rf.mkdir(d.getPath()));
            assertTrue(rf.isDirectory(d.getPath()));
            assertTrue(rf.createNewFile(a.getPath()));
            assertFalse("already there", rf.createNewFile(a.getPath()));
            assertTrue(rf.exists(a.getPath()) && rf.isFile(a.getPath()) && !rf.isDirectory(a.getPath()));
            assertTrue(rf.saveAsFile(a.getPath(), "some text"));
            assertEquals("some text", read(a));
            assertTrue(rf.mkdir(sub.getPath()));
            // Copying a file into an existing directory puts it there under its own name,
            // sub/a.txt.
            assertTrue("copy into a directory keeps the name", rf.copy(a.getPath(), sub.getPath()));
            assertEquals("some text", read(new File(sub, "a.txt")));
            assertTrue(rf.mkdir(file("copy" + i).getPath()));
            // Copying a directory into an existing one copies its files straight in: copyN/a.txt,
            // not copyN/sub/a.txt.
            assertTrue(rf.copy(sub.getPath(), file("copy" + i).getPath()));
            assertEquals("a directory's files are copied", "some text", read(file("copy" + i + "/a.txt")));
            assertTrue(rf.rename(a.getPath(), new File(d, "b.txt").getPath()));
            assertFalse(rf.exists(a.getPath()));
            // fileList gives bare names in no fixed order, hence the sort before comparing.
            String[] list = rf.fileList(d.getPath());
            Arrays.sort(list);
            assertArrayEquals(new String[] { "b.txt", "sub" }, list);
            assertTrue(rf.delete(new File(d, "b.txt").getPath()));
            assertFalse(rf.exists(new File(d, "b.txt").getPath()));

            File tpl = new File(d, "t.html"), out = new File(d, "o.html");
            // The template's middle line is the marker that HtmlTemplate replaces with the third
            // argument.
            Files.write(tpl.toPath(), "<p>\n#*!\n</p>\n".getBytes());
            // The '+' signs in the value become spaces: "hello+big+world" is written as "hello big
            // world".
            assertTrue(rf.HtmlTemplate(tpl.getPath(), out.getPath(), "hello+big+world"));
            assertEquals("<p>\nhello big world\n</p>\n", read(out));
            assertFalse("no template", rf.HtmlTemplate(file("none").getPath(), out.getPath(), "x"));
            // saveIOR returns nothing, so the written file is read back to check it.
            rf.saveIOR("IOR:0123", new File(d, "ior.txt").getPath());
            assertEquals("IOR:0123", read(new File(d, "ior.txt")));

            // The directory still holds sub, t.html, o.html and ior.txt; rmdir removes it with all
            // of them.
            assertTrue(rf.rmdir(d.getPath()));
            assertFalse("removed with its contents", rf.exists(d.getPath()));
        }
    }

    /** A delete, rename or mkdir that does nothing answers false. */
    @Test
    public void remoteFileReportsWhatItDidNotDo() throws Exception {
        org.omg.CORBA.Object[] o = both(m, "RemoteFile");
        for (int i = 0; i < 2; i++) {
            RemoteFile rf = RemoteFileHelper.narrow(o[i]);
            File none = file("none" + i + ".txt"), to = file("to" + i + ".txt");
            // Each of these must answer false and leave no file behind.
            assertFalse("nothing to delete", rf.delete(none.getPath()));
            assertFalse("nothing to rename", rf.rename(none.getPath(), to.getPath()));
            assertFalse(to.exists());
            // mkdir makes only the last level, so a path whose parent is missing fails.
            assertFalse("no parent directory", rf.mkdir(file("none" + i + "/sub").getPath()));
            assertFalse(file("none" + i + "/sub").exists());
        }
    }

    /** A directory copied to one that is not there yet; a file copied into its own directory. */
    @Test
    public void remoteFileCopiesDirectoriesAndKeepsTheSource() throws Exception {
        org.omg.CORBA.Object[] o = both(m, "RemoteFile");
        for (int i = 0; i < 2; i++) {
            RemoteFile rf = RemoteFileHelper.narrow(o[i]);
            // Layout treeN/in/a.txt, copied to newtreeN, which does not exist yet and is created
            // with the same relative layout.
            File src = file("tree" + i), a = new File(src, "in/a.txt"), to = file("newtree" + i);
            a.getParentFile().mkdirs();
            Files.write(a.toPath(), "text".getBytes());
            assertTrue(rf.copy(src.getPath(), to.getPath()));
            assertEquals("text", read(new File(to, "in/a.txt")));
            // Copying a file into its own directory would overwrite it with itself; the copy
            // answers false and the content is kept.
            assertFalse("onto itself", rf.copy(a.getPath(), a.getParent()));
            assertEquals("the source is kept", "text", read(a));
        }
    }

    /**
     * Writing a file byte and block wise, reading it back in blocks of the set size, the end of
     * the file, and FileException/EOFFileException reaching the caller as themselves.
     */
    @Test
    public void remoteFileBlocks() throws Exception {
        org.omg.CORBA.Object[] o = both(m, "RemoteFile");
        // 1500 bytes, more than one 1024-byte block, so reading back takes a full block and a
        // partial one.
        byte[] data = bytes(1500);
        for (int i = 0; i < 2; i++) {
            RemoteFile rf = RemoteFileHelper.narrow(o[i]);
            String f = file("blocks" + i).getPath();
            // Mode "rw" opens for writing.
            rf.open(f, "rw");
            rf.put((byte) 'x');
            rf.putBlock(data);
            // One byte from put plus 1500 from putBlock: 1501.
            assertEquals(1501, rf.getFileSize());
            // Closed before the file is read from the test JVM, so all written bytes are on disk.
            rf.close();
            byte[] all = Files.readAllBytes(new File(f).toPath());
            assertEquals('x', all[0]);
            assertArrayEquals(data, Arrays.copyOfRange(all, 1, all.length));

            rf.open(f, "r");
            ByteHolder b = new ByteHolder();
            // ByteHolder is the CORBA out parameter that receives the single byte.
            rf.get(b);
            assertEquals('x', b.value);
            // After the first byte 1500 remain: one block of 1024, then 1500 - 1024 = 476, then an
            // empty block marks the end.
            assertEquals(1024, rf.getBlock().length);
            assertEquals(476, rf.getBlock().length);
            assertEquals("empty block at the end", 0, rf.getBlock().length);
            try {
                // A single-byte read at the end raises EOFFileException, which reaches the caller
                // as its own type through either factory.
                rf.get(b);
                fail("end of file");
            } catch (EOFFileException e) {
            }
            rf.close();

            rf.open(f, "r");
            // The new size applies to the next getBlock; it is set back to 1024 before close.
            rf.setBlockSize((short) 100);
            assertEquals(100, rf.getBlock().length);
            rf.setBlockSize((short) 1024);
            rf.close();

            // After close every read, write or size call raises FileException, with a reason
            // mentioning "not opened".
            try {
                rf.get(b);
                fail("closed");
            } catch (FileException e) {
                assertTrue(e.reason, e.reason.contains("not opened"));
            }
            try {
                rf.putBlock(data);
                fail("closed");
            } catch (FileException e) {
            }
            try {
                rf.getFileSize();
                fail("closed");
            } catch (FileException e) {
            }
            try {
                // Opening a path whose directory does not exist raises FileException, whose reason
                // starts with "File: ".
                rf.open(file("none/x").getPath(), "r");
                fail("no such file");
            } catch (FileException e) {
                assertTrue(e.reason, e.reason.startsWith("File: "));
            }
        }
    }

    /** FileSend and FileReceive, with the RemoteFile and the MoveFile in either factory. */
    @Test
    public void moveFileSendsAndReceives() throws Exception {
        org.omg.CORBA.Object[] rfs = both(m, "RemoteFile");
        org.omg.CORBA.Object[] mfs = both(m, "MoveFile");
        byte[] data = bytes(3000);
        File local = file("local.bin");
        Files.write(local.toPath(), data);
        for (int i = 0; i < 2; i++) {
            MoveFile mf = MoveFileHelper.narrow(mfs[i]);
            // The RemoteFile from the other factory, so the transfer crosses between the two JVMs.
            mf.Init(RemoteFileHelper.narrow(rfs[1 - i]));
            File rem = file("remote" + i + ".bin"), back = file("back" + i + ".bin");
            // The remote file starts at 5000 bytes, longer than the 3000 sent, so the next
            // assertion shows FileSend replaces it entirely.
            Files.write(rem.toPath(), bytes(5000));
            mf.FileSend(local.getPath(), rem.getPath());
            assertArrayEquals("replaces what was there", data, Files.readAllBytes(rem.toPath()));
            // FileReceive copies the remote file back to a local path, closing the round trip.
            mf.FileReceive(rem.getPath(), back.getPath());
            assertArrayEquals(data, Files.readAllBytes(back.toPath()));
        }
    }

    /** A FileSend or FileReceive that copies nothing raises, as the MoveFile's side sees it. */
    @Test
    public void moveFileReportsFailedTransfers() throws Exception {
        org.omg.CORBA.Object[] rfs = both(m, "RemoteFile");
        org.omg.CORBA.Object[] mfs = both(m, "MoveFile");
        for (int i = 0; i < 2; i++) {
            MoveFile mf = MoveFileHelper.narrow(mfs[i]);
            mf.Init(RemoteFileHelper.narrow(rfs[1 - i]));
            try {
                // A missing source is not reported through a declared user exception; the failure
                // reaches the caller as CORBA UNKNOWN.
                mf.FileReceive(file("none.bin").getPath(), file("nothing" + i).getPath());
                fail("nothing to receive");
            } catch (org.omg.CORBA.UNKNOWN e) {
            }
            // A failed transfer leaves no destination file behind.
            assertFalse("nothing received", file("nothing" + i).exists());
            try {
                mf.FileSend(file("none.bin").getPath(), file("nothing" + i).getPath());
                fail("nothing to send");
            } catch (org.omg.CORBA.UNKNOWN e) {
            }
            assertFalse("nothing sent", file("nothing" + i).exists());
        }
    }

    @Test
    public void fileBrowserAnswersForThisMachine() throws Exception {
        org.omg.CORBA.Object[] o = both(m, "FileBrowser");
        // The tree is made directly by the test JVM, before the loop, and read by both modules.
        File d = file("fb");
        d.mkdir();
        new File(d, "x").createNewFile();
        new File(d, "y").mkdir();
        for (int i = 0; i < 2; i++) {
            FBServer fb = FBServerHelper.narrow(o[i]);
            assertTrue(fb.checkforexist(d.getPath() + "/x"));
            assertFalse(fb.checkForDirectory(d.getPath() + "/x"));
            assertTrue(fb.checkForDirectory(d.getPath()));
            String[] list = fb.getFileList(d.getPath());
            Arrays.sort(list);
            assertArrayEquals(new String[] { "x", "y" }, list);
            assertFalse(fb.checkforexist(d.getPath() + "/none"));
            assertFalse(fb.checkForDirectory(d.getPath() + "/none"));
            // A missing path and a plain file both give an empty array, not an exception.
            assertEquals(0, fb.getFileList(d.getPath() + "/none").length);
            assertEquals("a file lists nothing", 0, fb.getFileList(d.getPath() + "/x").length);
        }
    }
}
