package f.yow.yowpartner.response;

/**
 * Reply class of ApiInterface.getNewDriverResponse. No caller reads its reply, so it maps no fields.
 */
public class NewRegDriverResponse {
}
