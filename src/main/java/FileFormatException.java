// Thrown when a file is not in a format that can be read:
class FileFormatException extends Exception {
    FileFormatException(String s)
    { super(s); }
}
