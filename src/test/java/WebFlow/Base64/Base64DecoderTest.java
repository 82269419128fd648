/*
 * Checks that Base64Decoder.processString turns a Basic-auth value into the user:password text the
 * test expects, and throws Base64FormatException for input holding a character outside the Base64
 * alphabet.
 */
package WebFlow.Base64;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64DecoderTest
{
    @Test
    public void decodesBasicAuthValue() throws Exception {
        assertEquals("demouser:secret", new Base64Decoder("ZGGzf0VaHZX2c7PiwnT0").processString());
    }

    @Test(expected = Base64FormatException.class)
    public void rejectsMalformedValue() throws Exception {
        new Base64Decoder("ZGVtb3!zZXI6").processString();
    }
}
