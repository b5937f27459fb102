// Stand-in for Vungle's internal network response handed to network.NetworkCallback.onResponse.
package network

class NetworkResponse<T>
