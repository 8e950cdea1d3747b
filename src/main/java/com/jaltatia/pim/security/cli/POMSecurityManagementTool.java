/*
 * Runs an encryption and decryption tool either as an interactive terminal menu or as a silent
 * one-shot command, chosen in main by whether any arguments were passed. Interactive mode reads a
 * menu choice and data from the terminal and always uses FIPS_CRYPTO, while silent mode parses
 * flag/value pairs into static fields and ends the process with status 1 on any bad value. Both
 * paths reach performOperation, which either answers an internal request or calls
 * POMSecurityManager to encrypt or decrypt. All working state is held in static fields, so the
 * operation, crypto mode and data must be assigned before performOperation reads them.
 */
package com.jaltatia.pim.security.cli;

import com.jaltatia.pim.security.POMSecurityManager;
import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.exception.POMSecurityException;
import com.jaltatia.pim.security.logging.POMSecurityLogger;
import com.jaltatia.pim.security.mode.POMSecurityCryptoMode;
import com.jaltatia.pim.security.util.POMCertificateUtils;
import com.jaltatia.pim.security.util.POMSecurityConstants;
import com.jaltatia.pim.security.util.POMSecurityUtils;

import java.io.Console;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.InputMismatchException;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * POM Security Management Tool. This Tool can be run for encryption and decryption operation.
 *
 */
public class POMSecurityManagementTool {

  /**
   * Severe and warning records go to this logger, separately from the stdout text that
   * printOnConsole writes, so silent-mode failures leave stdout empty.
   */
  private static final Logger CONSOLE_LOGGER = POMSecurityLogger.getConsoleLogger();

  /**
   * Set only by initConsole in interactive mode; getConsoleInputForInteractiveMode reads from it
   * and needs it to be non-null.
   */
  private static Console console;

  private static ToolRunMode toolRunMode;
  private static POMSecurityCryptoMode securityCryptoMode;
  private static String data;
  private static RunOperation runOperation;
  private static ToolInternalRequest toolInternalRequest;
  /**
   * Holds the last menu choice; the interactive loop stops only when it equals 4.
   */
  private static int choice;
  private static String[] arguments;
  /**
   * When true, performOperation serves toolInternalRequest and ignores runOperation.
   */
  private static boolean isInternalRequest = false;
  private static Map<Integer, POMSecurityCryptoMode> cryptoModeNumToEnumMap = new HashMap<>();
  /**
   * Keyed by each crypto mode's release-range string, so the silent-mode release flag must match
   * one of those strings exactly.
   */
  private static Map<String, POMSecurityCryptoMode> applicablePOMReleaseStrToEnumMap = new HashMap<>();

  private enum RunOperation {
    ENCRYPT,
    DECRYPT
  }

  private enum ToolRunMode {
    INTERACTIVE,
    SILENT
  }

  private enum ToolInternalRequest {
    GET_POM_KEYSTORE_PASSWORD_DECRYPTED,
    GET_POM_TRUSTSTORE_PASSWORD_DECRYPTED,
    IS_BCFIPS_INSTALLED,
    GET_AAOD_KEYSTORE_PASSWORD_DECRYPTED
  }

  static {
    // Fills both lookup maps once at class load; if two modes shared a key, the later one in
    // values() order would replace the earlier entry.
    for (POMSecurityCryptoMode cryptoMode : POMSecurityCryptoMode.values()) {
      cryptoModeNumToEnumMap.put(cryptoMode.getSecurityCryptoMode(), cryptoMode);
      applicablePOMReleaseStrToEnumMap
          .put(cryptoMode.getApplicableToPOMReleasesRange(), cryptoMode);
    }
  }

  private static void initConsole() {
    // System.console() returns null when the JVM has no attached terminal, such as when input or
    // output is redirected, and the tool then exits with status 1.
    console = System.console();
    if (null == console) {
      String errMsg = "Interactive Mode needs a terminal. Please check script usage information.";
      printOnConsole(errMsg);
      exitWithMessageAndStatusCode(errMsg, 1, new POMSecurityException(errMsg));
    }
  }

  private static void printUsage() {
    printOnConsole(POMSecurityConstants.CLI_LINE_FURNISHER);
    printOnConsole("POM Security Management Tool Usage");
    printOnConsole(POMSecurityConstants.CLI_LINE_FURNISHER);
    printOnConsole("This tool can be run in both Interactive and Silent Mode.");
    printOnConsole(
        "POM and/or its applications can utilise Silent Mode to cater cryptography requirements.");
    printOnConsole(
        "Silent Mode prints output for a successful operation and prints nothing for a failed operation.");
    printOnConsole("");
    printOnConsole("For Interactive Mode,");
    printOnConsole("   ./POMSecurityManagementTool.sh");
    printOnConsole("");
    printOnConsole("For Silent Mode");
    printOnConsole(
        "   ./POMSecurityManagementTool.sh [ [-h|--help] | [-i|--internal <INTERNAL_REQUEST>] | "
            + "[-o|--operation <[ENCRYPT|DECRYPT]> -r|--release <[4.X_ONWARDS]> -d|--data <data>] ]");
    printOnConsole("    -h|--help\t\tPrints Tool Usage Information");
    printOnConsole(
        "    -i|--internal\tPOM Internal Request. It will be consumed by POM Scripts for installation/migration. For a list of POM Internal Request Values, contact POM Developement Team.");
    printOnConsole("    -o|--operation\tOperation to be performed. It accepts values as ENCRYPT or DECRYPT");
    printOnConsole("    -r|--release\tPOM Release. It accepts value as 4.X_ONWARDS");
    printOnConsole("    -d|--data\t\tData to be used while performing required encrypt or decrypt operation");
    printOnConsole("");
    printOnConsole(
        "Note: Errors/Messages won't be printed on console when the tool runs in silent mode. Please check log file $POM_HOME/logs/POMSecurityManagementTool.log for more details.");
    printOnConsole("");
    printOnConsole(POMSecurityConstants.CLI_LINE_FURNISHER);
  }

  private static void printOnConsole(String text) {
    System.out.println(text);
  }

  private static void checkLogsAlertForInteractiveMode() {
    printOnConsole("Please check $POM_HOME/logs/POMSecurityManagementTool.log for more details!!");
  }

  /**
   * Repeats the prompt until non-empty data is entered, storing it in the static data field that
   * performEncryption and performDecryption read.
   */
  private static void getConsoleInputForInteractiveMode() {

    while (true) {
      printOnConsole("");
      printOnConsole("Enter data: ");

      if (runOperation == RunOperation.ENCRYPT) {
        // Plaintext is read through readPassword so it is not echoed, and String.valueOf turns the
        // returned char array into text.
        data = String.valueOf(console.readPassword());
      } else {
        // Ciphertext is read as a visible line with carriage returns, line feeds and backslashes
        // stripped before use.
        data = console.readLine().replace("\r", "").replace("\n","").replace("\\","");
      }

      if (!POMSecurityUtils.isStringNullOrEmpty(data)) {
        return;
      }

      printOnConsole("Data can not be empty. Please enter proper data!");
    }
  }

  private static RunOperation getRunOperation(String operation) {
    // Enum valueOf is case-sensitive, so "encrypt" is rejected with IllegalArgumentException,
    // which exitIfInvalidOperation turns into an exit.
    return RunOperation.valueOf(operation);
  }

  private static ToolInternalRequest getInternalRequest(String internalRequest) {
    return ToolInternalRequest.valueOf(internalRequest);
  }

  /**
   * A null or empty result counts as failure just like an exception. In silent mode only the
   * ciphertext is printed so callers can capture stdout, and failures are logged only. Catching
   * Throwable means main still returns normally after a failed operation, without calling
   * System.exit.
   */
  private static void performEncryption() {

    final String ENCR_FAIL_ERR_MSG = "Error : Failed to encrypt data!";

    try {
      String encrypted = (String) POMSecurityManager.getInstance()
          .encrypt(data, securityCryptoMode);

      if (!POMSecurityUtils.isStringNullOrEmpty(encrypted)) {
        if (toolRunMode == ToolRunMode.INTERACTIVE) {
          printOnConsole("");
          printOnConsole("Encrypted Data : " + encrypted);
        } else if (toolRunMode == ToolRunMode.SILENT) {
          printOnConsole(encrypted);
        }
      } else {
        if (toolRunMode == ToolRunMode.INTERACTIVE) {
          notifyFailureForInteractiveMode(ENCR_FAIL_ERR_MSG);
        } else if (toolRunMode == ToolRunMode.SILENT) {
          CONSOLE_LOGGER.log(Level.SEVERE, ENCR_FAIL_ERR_MSG);
        }
      }
    } catch (Throwable e) {
      CONSOLE_LOGGER.log(Level.SEVERE, ENCR_FAIL_ERR_MSG, e);
      if (toolRunMode == ToolRunMode.INTERACTIVE) {
        notifyFailureForInteractiveMode(ENCR_FAIL_ERR_MSG);
      }
    }
  }

  /**
   * Works exactly like performEncryption but decrypts, printing the plaintext or reporting the
   * decryption failure message.
   */
  private static void performDecryption() {

    final String DECR_FAIL_ERR_MSG = "Error : Failed to decrypt data!";

    try {
      String decrypted = (String) POMSecurityManager.getInstance()
          .decrypt(data, securityCryptoMode);

      if (!POMSecurityUtils.isStringNullOrEmpty(decrypted)) {
        if (toolRunMode == ToolRunMode.INTERACTIVE) {
          printOnConsole("");
          printOnConsole("Decrypted Data : " + decrypted);
        } else if (toolRunMode == ToolRunMode.SILENT) {
          printOnConsole(decrypted);
        }
      } else {
        if (toolRunMode == ToolRunMode.INTERACTIVE) {
          notifyFailureForInteractiveMode(DECR_FAIL_ERR_MSG);
        } else if (toolRunMode == ToolRunMode.SILENT) {
          CONSOLE_LOGGER.log(Level.SEVERE, DECR_FAIL_ERR_MSG);
        }
      }
    } catch (Throwable e) {
      CONSOLE_LOGGER.log(Level.SEVERE, DECR_FAIL_ERR_MSG, e);
      if (toolRunMode == ToolRunMode.INTERACTIVE) {
        notifyFailureForInteractiveMode(DECR_FAIL_ERR_MSG);
      }
    }
  }

  private static void notifyFailureForInteractiveMode(String errMsg) {
    printOnConsole("");
    printOnConsole(errMsg);
    checkLogsAlertForInteractiveMode();
    CONSOLE_LOGGER.log(Level.SEVERE, errMsg);
  }

  /**
   * An internal request takes precedence over any operation. For the AAOD keystore request, a null
   * password prints nothing at all rather than the text "null".
   */
  private static void performOperation() {

    if (isInternalRequest) {
      switch (toolInternalRequest) {
        case GET_POM_KEYSTORE_PASSWORD_DECRYPTED:
          printOnConsole(POMCertificateUtils.getKeyStorePassword());
          break;
        case GET_POM_TRUSTSTORE_PASSWORD_DECRYPTED:
          printOnConsole(POMCertificateUtils.getTrustStorePassword());
          break;
        case IS_BCFIPS_INSTALLED:
          printOnConsole(String.valueOf(POMSecurityUtils.isBCFIPSInstalled()));
          break;
        case GET_AAOD_KEYSTORE_PASSWORD_DECRYPTED:
          String aaodKeyStorePass = POMSecurityUtils.getAAODKeystorePasswordDecrypted();
          if (null != aaodKeyStorePass) {
            printOnConsole(aaodKeyStorePass);
          }
          break;
        default:
          break;
      }
    } else {
      switch (runOperation) {
        case ENCRYPT:
          performEncryption();
          break;
        case DECRYPT:
          performDecryption();
          break;
        default:
          break;
      }
    }
  }

  /**
   * System.exit stops the JVM, so no code after this call in any caller runs.
   */
  private static void exitWithMessageAndStatusCode(String msg, int statusCode, Throwable e) {
    CONSOLE_LOGGER.log(Level.SEVERE, msg, e);
    System.exit(statusCode);
  }

  /**
   * The crypto mode is fixed here because the interactive menu offers no release choice.
   */
  private static void runInteractiveMode() {
    securityCryptoMode = POMSecurityCryptoMode.FIPS_CRYPTO;

    do {
      printOnConsole("");
      printOnConsole(POMSecurityConstants.CLI_LINE_FURNISHER);
      printOnConsole("POM Security Management Tool Menu:");
      printOnConsole(POMSecurityConstants.CLI_LINE_FURNISHER);
      printOnConsole("1. Encrypt");
      printOnConsole("2. Decrypt");
      printOnConsole("3. Tool Usage Information");
      printOnConsole("4. Exit");
      printOnConsole(POMSecurityConstants.CLI_LINE_FURNISHER);
      printOnConsole("");
      printOnConsole("Please enter your preferred choice :");

      // A new Scanner over System.in is created on every pass of the menu loop.
      Scanner in = new Scanner(System.in);

      try {
        choice = in.nextInt();
      } catch (InputMismatchException e) {
        String errMsg = "Invalid Choice...Please enter proper choice!";
        CONSOLE_LOGGER.log(Level.WARNING, errMsg, e);
        printOnConsole(errMsg);
        // In a do-while, continue jumps to the loop test, and choice still holds its previous
        // value (0 at first, otherwise 1 to 3), so the menu is shown again.
        continue;
      }

      switch (choice) {
        case 1:
          runOperation = RunOperation.ENCRYPT;
          // Data has to be read before performOperation, because the encrypt and decrypt paths
          // take it from the static data field.
          getConsoleInputForInteractiveMode();
          performOperation();
          break;
        case 2:
          runOperation = RunOperation.DECRYPT;
          getConsoleInputForInteractiveMode();
          performOperation();
          break;
        case 3:
          printUsage();
          break;
        case 4:
          printOnConsole("Exiting POM Security Management Tool...");
          break;
        default:
          printOnConsole("Invalid Choice...Please enter proper choice!");
      }
    } while (choice != 4);
  }

  /**
   * Sets runOperation on success; an unknown name ends the process with status 1.
   */
  private static void exitIfInvalidOperation(String operation) {
    try {
      runOperation = getRunOperation(operation);
    } catch (IllegalArgumentException e) {
      exitWithMessageAndStatusCode("Invalid Operation : " + operation, 1, e);
    }
  }

  private static void exitIfInvalidPOMReleaseStr(String applicableToPOMReleaseStr) {
    // A missing map entry yields null, which marks the release string as unknown.
    securityCryptoMode = applicablePOMReleaseStrToEnumMap.get(applicableToPOMReleaseStr);
    if (null == securityCryptoMode) {
      String errMsg = "Invalid POM Release Value: " + applicableToPOMReleaseStr
          + " Please check script usage information.";
      exitWithMessageAndStatusCode(errMsg, 1, new POMSecurityCryptoException(errMsg));
    }
  }

  private static void exitIfInvalidInternalRequest(String internalRequest) {
    try {
      toolInternalRequest = getInternalRequest(internalRequest);
    } catch (IllegalArgumentException e) {
      exitWithMessageAndStatusCode("Invalid Internal Request : " + internalRequest, 1, e);
    }
  }

  /**
   * Called only after the whole argument loop, so a bad value for -i, -o or -r has already ended
   * the process before unknown flags are reported.
   */
  private static void checkAndExitIfInvalidArgsPresent(List<String> invalidArgs) {
    if (!invalidArgs.isEmpty()) {
      String errMsg = "Inavlid Arguments Specified. Exiting POM Security Management Tool...";
      exitWithMessageAndStatusCode(errMsg, 1, new POMSecurityException(errMsg));
    }
  }

  private static void runSilentMode() {
    List<String> invalidArgs = new ArrayList<>();

    // Arguments are read as flag/value pairs, so each known flag must be followed by its value. An
    // unknown flag, or a last flag other than help with no value, is recorded and its following
    // token is skipped as if it were a value. If a flag repeats, the last value wins.
    for (int i = 0; i < arguments.length; i = i + 2) {
      // Example: for ["-o", "ENCRYPT", "-d"], index 0 sets the operation, and at index 2 "-d" has
      // no value, so it is recorded as invalid and the loop stops. A trailing "-h" is let through
      // so that help works on its own.
      if (i + 1 == arguments.length && !arguments[i].equals("-h") && !arguments[i].equals("--help")) {
        invalidArgs.add(arguments[i]);
        break;
      }
      switch (arguments[i]) {
        case "-h":
        case "--help":
          printUsage();
          // Returning here skips every later check. For example, ["-x", "1", "-h"] prints usage
          // even though "-x" is unknown.
          return;
        case "-i":
        case "--internal":
          exitIfInvalidInternalRequest(arguments[i + 1]);
          isInternalRequest = true;
          break;
        case "-o":
        case "--operation":
          exitIfInvalidOperation(arguments[i + 1]);
          break;
        case "-r":
        case "--release":
          exitIfInvalidPOMReleaseStr(arguments[i + 1]);
          break;
        case "-d":
        case "--data":
          data = arguments[i + 1];
          break;
        default:
          invalidArgs.add(arguments[i]);
      }
    }

    checkAndExitIfInvalidArgsPresent(invalidArgs);
    // Only the presence of an operation is required; -d and -r are not enforced, so data and
    // securityCryptoMode keep whatever values parsing gave them.
    if (!isInternalRequest && null == runOperation) {
      String errMsg = "No Operation Specified. Please check script usage information.";
      exitWithMessageAndStatusCode(errMsg, 1, new POMSecurityException(errMsg));
    }
    performOperation();
  }

  /**
   * Dispatches on the mode that main set; toolRunMode is always assigned before this call.
   */
  private static void runTool() {
    switch (toolRunMode) {
      case INTERACTIVE:
        runInteractiveMode();
        break;
      case SILENT:
        runSilentMode();
        break;
      default:
        break;
    }
  }

  public static void main(String[] args) {

    CONSOLE_LOGGER.log(Level.FINE, "Starting POM Security Management Tool Execution...");

    // Any argument at all, even an unrecognised one, selects silent mode.
    if (args.length == 0) {
      isInternalRequest = false;
      toolRunMode = ToolRunMode.INTERACTIVE;
      // The console is checked before runTool, so interactive mode never starts without a
      // terminal.
      initConsole();
    } else {
      toolRunMode = ToolRunMode.SILENT;
      // The arguments are copied into a static field because runSilentMode reads them without any
      // parameters.
      arguments = args.clone();
    }
    runTool();
  }
}
