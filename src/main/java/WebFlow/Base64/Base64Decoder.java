package WebFlow.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Decodes a Base64 string, such as the value of an HTTP Basic authorization header.
 **/
public class Base64Decoder {
  private String encoded;

  /**
   * Base64Decoder constructor
   **/
  public Base64Decoder( String encoded ) {
    this.encoded = encoded;
  }

  /**
   * Decodes the string given to the constructor. The decoded bytes are read as ISO-8859-1, the
   * charset of Basic authorization credentials.
   **/
  public String processString() throws Base64FormatException {
    try {
      byte[] decoded = java.util.Base64.getDecoder().decode( encoded );
      return new String( decoded, StandardCharsets.ISO_8859_1 );
    }
    catch( IllegalArgumentException e ) {
      throw new Base64FormatException( e.getMessage() );
    }
  }
}
