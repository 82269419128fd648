package WebFlow.Base64;

/**
 * Exception for a wring Base64 format
 **/
public class Base64FormatException extends Exception {
  /**
   * Base64FormatException costructor
   **/
  public Base64FormatException( String s ) {
    super( s );
  }
}
