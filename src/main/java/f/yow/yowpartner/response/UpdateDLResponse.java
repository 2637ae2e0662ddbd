package f.yow.yowpartner.response;

/**
 * Gson model of the save_dl.php reply: Success and the Data's Message.
 */
public class UpdateDLResponse extends MessageResponse {
}
