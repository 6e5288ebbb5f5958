// Stand-in for the telvotec open SDK's request parameters
// (cn.telvotec.mobile.opensdk.openapi.req.ReqParams). The project only declares fields of this
// type and never uses a member.
package cn.telvotec.mobile.opensdk.openapi.req;

public class ReqParams {
}
