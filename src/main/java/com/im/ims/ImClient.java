/*
 * Keeps a socket connection to an IM server alive on its own worker thread, logs in, and sends
 * queued messages that have been turned into JSON, AES-encrypted and Base58-encoded. The worker
 * loop in run connects, waits for the loggedIn flag that messageReceived sets on a login_ok reply,
 * and then drains outQueue. The session callbacks clear session and loggedIn, so the loop
 * reconnects. Requests sent with a callback are tracked in pendingCallbacks by sequence number and
 * are completed either by a matching reply or by a ten-second timeout. Pushed messages are routed
 * through static receiver indexes keyed by message type, and every listener call is posted to the
 * Android main looper.
 */
package com.im.ims;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.wengying666.imsocket.IMApiCallBack;
import com.wengying666.imsocket.IMReceiver;
import com.wengying666.imsocket.SocketClient;
import com.wengying666.imsocket.SocketEventHandler;

import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Socket client that keeps the IM connection alive and exchanges encrypted messages.
 */
public class ImClient implements ImSessionListener,SocketClient,Runnable {

	/**
	 * Static, so all instances share them; the constructor resets both, and run sets them from the
	 * decoded key data when the package name matches. Both feed the SHA-1 key derivation in
	 * encodeMsg and messageReceived.
	 */
	static public String firstKey="\r";
	static public String secondKey="\r";
	
	public SocketConnector connector;
	public IoSession session = null;
	public Thread worker = null;
	/**
	 * An entry is removed either by its reply in messageReceived or by the timeout Runnable in
	 * sendMsg, whichever comes first. Because ConcurrentHashMap.remove is atomic, each callback
	 * fires at most once.
	 */
	public ConcurrentHashMap<Long,ReplyCallback> pendingCallbacks=new ConcurrentHashMap<Long,ReplyCallback>();  
	public Handler mainHandler;
	public SocketEventHandler eventHandler=null;
    /**
     * Created lazily by encodeMsg; the callback variant of sendMsg only uses it and never creates
     * it, so it depends on an earlier encodeMsg call such as sendLogin.
     */
    public Cipher encryptCipher;
    /**
     * Pre-incremented before use, so the first request id is 1; id 0 is what encodeMsg sends, and
     * replies with id 0 are handled as login results.
     */
    public long requestSeq=0;
    /**
     * Ids of pushed messages already delivered; recentIds keeps their insertion order so
     * messageReceived can trim the oldest.
     */
    public ConcurrentHashMap<Long,String> sentIds=new ConcurrentHashMap<Long,String> ();
    public ArrayList<Long> recentIds=new ArrayList<Long>();
    
    public Cipher decryptCipher=null;
	public String  randomKey="";
	/**
	 * Set only by a login_ok reply and cleared in sessionClosed; run drains outQueue only while it
	 * is true.
	 */
	public boolean loggedIn=false;
	public long    uid;
	public String  host;
	public int     port;
	public String  token;
	public boolean running=false;
	
	/**
	 * The channel state is sent with every login, is reset to 0 on login_ok, and is reset by a
	 * successful channel-close reply.
	 */
	public  long channelId=0;
	public  long channelSeq=0;
	public  int channelType=0;

	/**
	 * run drops any entry whose message is null or which is 8 seconds old or older when taken.
	 */
	public  LinkedBlockingQueue<OutMessage> outQueue=new LinkedBlockingQueue<OutMessage>();
	
	/**
	 * Replaces the static receiver maps, so receivers registered before this client was built are
	 * discarded. The worker is started last, so every field is set before run reads it.
	 */
	public ImClient(String host, int port,long uid,String token) {
		randomKey="";
		firstKey="";
		secondKey="";
		decryptCipher=null;
		receiversByKey=new HashMap<String,List<IMReceiver> > ();
		receiversByMsgType=new ConcurrentHashMap<String,List<IMReceiver>> ();
		
		this.uid=uid;
		this.host=host;
		this.port=port;
		this.token=token;
		
		this.running=true;
		this.worker=new Thread(this);
		this.worker.start();
	}
	
	/**
	 * Counts idle events since the last received message; messageReceived resets it to 0.
	 */
	public int errorCount=0;
	@Override
	public void run() {
		// Generated once per client and reused by every login after a reconnect.
		if(randomKey==null || randomKey.length()<5){
			randomKey=randomString(10);
		}
		// Bound to the main looper, so every posted listener call runs on the UI thread; sendMsg
		// posts its timeout here, so it needs this line to have run first.
		this.mainHandler = new Handler(Looper.getMainLooper());
		String key=null;
		String keyData="";
		try {
			// The decoded text is split on "_": element 0 is compared with the package name and
			// element 2 becomes secondKey. If decoding throws, keyData stays empty, the split
			// yields one element, the length check below fails and the keys keep their constructor
			// values.
			keyData=AppInfo2.getInstance().decodeKey(IMSocketManager.getImKey());
		}catch (Exception e) {
			key=""+e.getMessage();
		}
		
		connector = new SocketConnector(Logger.class);
		connector.setConnectTimeoutMillis(10000L);
		// These idle events drive the heartbeat and the forced close in sessionIdle.
		connector.getSessionConfig().setIdleTime(IdleStatus.IDLE,4);
		IMSocketManager.context.getApplicationContext();
		
	    final String[] infos =  keyData.split("_");
		
		CodecConfig config =new CodecConfig(Charset.forName( "UTF-8" ), StringCodec.DEFAULT,StringCodec.DEFAULT);		
		// Each direction accepts lines of up to 1024*1024 = 1,048,576 characters.
		config.setEncoderMaxLineLength(1024*1024);
		config.setDecoderMaxLineLength(1024*1024);
		Bootstrap b= new Bootstrap(config);
		connector.getFilterChain().addLast("codec", b);
		// Both names are wrapped in '|' so contains needs a whole match, not a prefix: "|com.a|"
		// is not found inside "|com.ab|".
		String packName="|"+(IMSocketManager.context.getPackageName()).trim()+"|";
		String packagename="|"+infos[0]+"|";
		// The length must exceed 2 because index 2 is read.
		if(infos.length>2 && packagename.contains(packName.trim())){
			firstKey=infos[0];
			secondKey=infos[2];
		}
		
		connector.setHandler(this); 
	    
    	// Keeps a message that was taken from the queue across loop passes, so it can be written
    	// again once a session and login exist.
    	OutMessage out=null;
		while(this.running){
			try {
				// Without a session, connect and block until done, then wait up to 20 × 100 ms = 2
				// s for messageReceived to set loggedIn.
				if(this.session == null ){
					ConnectFuture future=null;
					try {			 
						future = connector.connect(new InetSocketAddress(this.host, this.port));
						DefaultConnectFuture connectFuture=(DefaultConnectFuture) future;
						connectFuture.await();		
						this.session=connectFuture.getSession();
						// give the login reply up to two seconds
						for(int i=0;i<20;i++){
							Thread.sleep(100);
							if(this.loggedIn==true){
								break;
							} 
						} 
					}  catch(InterruptedException ie){
					}  catch (Exception e) { 
							// On a connect failure, clear the session and pause 2 s before the
							// next attempt.
							this.session = null; 
							key=""+e.getMessage();
							ImClient.noop();
							Thread.sleep(2000);
					}
				}else{
						// Connected but not logged in: the login is resent about every 1.1 s until
						// a login_ok reply arrives.
						if (this.loggedIn!=true){							 
							Thread.sleep(100);
							if(this.session!=null){
								this.sendLogin(this.session);
							}
							Thread.sleep(1000);  
						}else{
							// resend the message that was taken from the queue while the session was gone
							if(out!=null && out.message!=null && System.currentTimeMillis()-out.createTime<8*1000){
								((DefaultSession) this.session).write(out);
							}
							// The 10-second poll lets the loop re-check running and the session
							// state; enqueue(null) from sessionClosed wakes it early, and the null
							// message is then discarded.
							out = outQueue.poll(10, TimeUnit.SECONDS);
							// Example: a message created at t and polled at t+8000 ms is dropped
							// rather than sent late.
							if(out==null || out.message==null ||System.currentTimeMillis()-out.createTime>=8*1000){
								out=null;
								continue;
							} 
							if(this.session!=null){
								String text=out.message;
								// Cleared before the write, so a message whose write throws is not
								// resent; it is kept only when no session existed.
								out=null;
								((DefaultSession) this.session).write(text);
							}
						}
					}
				}		 
			catch(InterruptedException ie){
			}  catch (Exception e) { 
					// Any other error pauses the loop for 1 s so repeated failures do not spin.
					try {
						Thread.sleep(1000);
					} catch (InterruptedException ie) {
					}
			}
		}			
	}
	public void enqueue(String msg) {
		outQueue.add(new OutMessage(msg));
	}
	/**
	 * Each character is drawn with SecureRandom from 62 letters and digits; for example, count 10
	 * gives a 10-character string.
	 */
	public static String randomString(int count) {

		Random rand = new SecureRandom();
		char[] base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
				.toCharArray();
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < count; i++) {
			buffer.append(base[rand.nextInt(base.length)]);
		} 
		return buffer.toString();
	}
	public void setEventHandler(SocketEventHandler handler) {
		this.eventHandler =handler;
	}

	/**
	 * running is cleared before the interrupt so the loop exits when its sleep, poll or await
	 * returns. The method then waits for the session close before disposing of the connector.
	 */
	public void stop() {
	    this.running=false;
	    if(this.worker!=null){
		  this.worker.interrupt();
		  this.worker=null;
	    }
		if (this.session != null) {			 
			((DefaultSession)this.session).close();
			((DefaultWriteFuture)((DefaultSession)this.session).getCloseFuture()).awaitUninterruptibly();
			this.session = null;
		}
		
		if(this.connector!=null){
			this.connector.dispose();
			this.connector=null;
		}
	}

	/**
	 * messageReceived calls this for every pushed message with a positive id, duplicates included,
	 * before it checks whether the id was already delivered.
	 */
	public void sendRelay(long id,long frommId) {
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("uid", frommId);
		map.put("", id);
		this.sendMsg("", "",map);
	}
	
	@Override
	public void sendMsg(String msgType,String subType, Object obj,IMApiCallBack callback,Type respType) {
		
		// The anonymous class stores the callback and type through a chained setter, then hands
		// each reply to ResultDispatcher.
		final ReplyCallback callbackWrapper = new ReplyCallback() {
			
			 public IMApiCallBack callback	;
			 public Type respType;
			 public void onReply(int code,String msg,String content) {
				  
			     ResultDispatcher<Object> dispatch= new ResultDispatcher<Object>(this.callback,this.respType);
				 dispatch.dispatch(code, msg, content);		 
			 }
			 public ReplyCallback setCallback(IMApiCallBack callback,Type respType) {
				 this.callback= callback;
				 this.respType=respType;
				 return this;
			 }
		}.setCallback(callback,respType);

		String s=null;
		long reqId=++this.requestSeq;
		Map<String,Object> map=null;
		try {
			  map=new HashMap<String,Object>();
			  map.put("type", msgType);
			  map.put("subType", subType);
			  map.put("", reqId);			 
			  map.put("content", obj);
			  // A non-null s marks that the map was built; it is replaced below by the Base58 text
			  // of the encrypted JSON.
			  s=""; 
		}catch (Exception e) {
			s=null;
			Logger.log(""); 
		} 
		if (s!=null) {
			try {
				  String ms=JSON.toJSONString(map);
				  byte[] value = ms.getBytes("utf-8");			 
				  byte[] valuec=this.encryptCipher.doFinal(value);
				  s= Base58.encode(valuec);
			}catch (Exception e) {
			}
		}
		final long reqId2=reqId;
		// Ten seconds later this removes the pending callback and reports code 44005 with null
		// content; if a reply already removed it, nothing happens.
		Runnable t=new Runnable() {
            public long requestId;
			public void run() {
				 ReplyCallback cb=pendingCallbacks.remove(requestId);
				 if (cb!=null) {
				   cb.onReply(44005, "", null);
				 }
			}
			public Runnable setRequestId(long requestId) {
				this.requestId = requestId;
				return this;
			}
		}.setRequestId(reqId2);
		mainHandler.postDelayed(t, 1000*10);
		pendingCallbacks.put(reqId, callbackWrapper);
		if (s!=null) {
			 this.enqueue(s); 
		} 
		
		
	}
	
	//某些发送，不需要知道对方是否接收到的，
	@Override
	public boolean sendMsg(String moduleName,String funcName, Map<String,Object> map) {
		
		String s=this.encodeMsg(moduleName, funcName, map) ;  
		if (s!=null) {
			 this.enqueue(s); 
		} 
		return true;
	}
	
	/**
	 * Fire-and-forget envelope with request id 0. On first use it builds encryptCipher, but only
	 * when firstKey is longer than 5 characters. The key is built from the SHA-1 digests of
	 * firstKey, secondKey and the app secret, concatenated and hashed again.
	 */
	public String encodeMsg(String moduleName,String funcName, Map<String,Object> map) {
		
    	String s=null;
		try {
			  Map<String,Object> smap=new HashMap<String,Object>();
			  smap.put("type", moduleName);
			  smap.put("subType", funcName);
			  smap.put("", 0); 
			  smap.put("content", map);
			  // s is replaced by the encrypted text only if encryption succeeds.
			  s=""; 
			  if(encryptCipher==null) {
				  try {
					if(firstKey.length()>5){
					   //sha1 hash generator 
					   MessageDigest shaMD = MessageDigest.getInstance("SHA-1"); 
					   shaMD.update(firstKey.getBytes());
					   byte[] shaOne = shaMD.digest();
					   //sha1 hash generator 
					   MessageDigest shaMD2=MessageDigest.getInstance("SHA-1");
					   shaMD2.update(secondKey.getBytes());
					   byte[] shaTwo = shaMD2.digest();
					   String encryptionKey=AppInfo2.getSecret();
					   MessageDigest shaMD1=MessageDigest.getInstance("SHA-1");
					   byte[] bt=encryptionKey.getBytes();
					   byte[] bte=new byte[]{};
					   System.arraycopy(bte, 0, bt, 20, 5);
					   shaMD1.update(bt);
					   byte[] shaThree = shaMD1.digest();
					  
					   // Three 20-byte SHA-1 digests give 60 bytes.
					   byte[] shaOfThree = new byte[shaOne.length + shaTwo.length+shaThree.length];
					   System.arraycopy(shaOne, 0, shaOfThree, 0, shaOne.length);
					   System.arraycopy(shaTwo, 0, shaOfThree, shaOne.length,shaTwo.length);
					   System.arraycopy(shaThree, 0, shaOfThree, shaOne.length+shaTwo.length,shaThree.length);
					   MessageDigest shaMD3 = MessageDigest.getInstance("SHA-1");  
					   shaMD3.update(shaOfThree);
					   byte[] shaOfThree2= shaMD3.digest();
					   // The decryption key in messageReceived skips this step, so the two
					   // directions use different keys.
					   shaOfThree2[2]=2;
					   shaOfThree2[3]=3;
					   int KEY_SIZE = 16;
					   // SHA-1 yields 20 bytes, so len is always 16 and the 0xf fill loop below
					   // never runs.
					   int len=shaOfThree2.length<KEY_SIZE?shaOfThree2.length:KEY_SIZE;
					   
					   // SHA算法生成安全密钥
					   byte[] encryptKey = new byte[KEY_SIZE];
					   byte[] cbcIv = new byte[KEY_SIZE];
					   for (int i = 0; i < len; i++) {
							encryptKey[i] = shaOfThree2[i];
							cbcIv[i]=shaOfThree2[i];
						}
					   for(int i = len;i<KEY_SIZE;i++){
						    encryptKey[i] = 0xf;
						    cbcIv[i] = 0xf;
				  	   }
					   SecretKeySpec key_Spec = new SecretKeySpec(encryptKey, "AES");  
					   // With ECB and PKCS5 padding, output is rounded up to the next 16-byte
					   // block: for example, 20 bytes of JSON become 32.
					   encryptCipher=Cipher.getInstance("AES/ECB/PKCS5Padding");
					   encryptCipher.init(Cipher.ENCRYPT_MODE,key_Spec );  
					}
				} catch (Exception e) {
					encryptCipher=null;
				}  
			  } 
			  String ms=JSON.toJSONString(smap);
			  byte[] value = ms.getBytes("utf-8");			 
			  byte[] valuec=this.encryptCipher.doFinal(value);
			  s= Base58.encode(valuec);
		}catch (Exception e) { 
		}  
		return s;
		
	}
	
    /**
     * Two indexes over the same receivers: by owner key, for bulk removal, and by message type,
     * for dispatch. All changes lock on receiversByMsgType.
     */
    public  static Map<String,List<IMReceiver>> receiversByKey;
    public  static Map<String,List<IMReceiver>> receiversByMsgType;
	 
	/**
	 * A receiver may repeat under one key but is added only once to each message-type list.
	 */
	public static void addReceiver(String key,IMReceiver receiver) {
		synchronized (receiversByMsgType) {
		 
			if(receiversByKey.containsKey(key)==false ){
				receiversByKey.put(key, new ArrayList<IMReceiver>());
			} 
			receiversByKey.get(key).add(receiver);
			 
			String  msgType=receiver.getMsgType();
			if(receiversByMsgType.containsKey(msgType)==false ){
		 		receiversByMsgType.put(msgType, new ArrayList<IMReceiver>());
			}			 
			List<IMReceiver > list=receiversByMsgType.get(msgType);
			if(list.contains(receiver)==false ){
				list.add(receiver);
			}
			 
		}
	}
	/**
	 * Each receiver listed under this key is removed from its message-type list, even if another
	 * key also lists it.
	 */
	public static void removeReceivers(String key) {
		synchronized (receiversByMsgType) {
			List<IMReceiver> l=receiversByKey.get(key);
			if(l!=null){
				for(IMReceiver r:l){
					String  msgType=r.getMsgType();
					List<IMReceiver> list=receiversByMsgType.get(msgType);
					if(list!=null){
					   list.remove(r);
				    }
				}
				receiversByKey.remove(key);
			}
		}
	} 
	/**
	 * Swaps in empty maps, dropping every registration.
	 */
	public static void resetReceivers() {
		receiversByKey=new HashMap<String,List<IMReceiver>> ();
		receiversByMsgType= new ConcurrentHashMap<String,List<IMReceiver>> ();	 
	}
	
	public static void removeOtherReceivers(String key) {
		synchronized (receiversByMsgType) {
			// Iterates over a copy of the key set because entries are removed inside the loop.
			for(String k:new ArrayList<String>(receiversByKey.keySet())){
				if(k.equals(key)==false){
					List<IMReceiver> l=receiversByKey.get(k);
					if(l!=null){
						for(IMReceiver r:l){
							String  msgType=r.getMsgType();
							List<IMReceiver> list=receiversByMsgType.get(msgType);
							if(list!=null){
							   list.remove(r);
						    }
						}
						receiversByKey.remove(k);
					}
				}
				 
			}
		}
	}
	/**
	 * The values are stored first, so a login sent before the reply arrives carries them; a reply
	 * with code 1 resets all three to 0.
	 */
	public void sendChannelClose(long channelId,long channelSeq,int type) {
		this.channelId=channelId;
		this.channelSeq=channelSeq;
		this.channelType=type;
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("", this.channelId);
		map.put("", this.channelSeq);
		map.put("type",this.channelType);	
		this.sendMsg("_channelClose_","_channelClose_",map, new IMApiCallBack(){
			@Override
			public void onImRet(int code, String msg, Object content) {
				if(code==1){
				    ImClient.this.channelId=0;
				    ImClient.this.channelSeq=0;
				    ImClient.this.channelType=0;
				}
			}
		},null);
	}
	@Override
	public void sessionCreated(IoSession session) {
		ImClient.noop();
	}

	@Override
	public void sessionOpened(IoSession session) {
		// The login is sent as soon as the session opens; run keeps resending it while loggedIn is
		// false.
		sendLogin(session);
		if (null != this.eventHandler ) {
			this.mainHandler.post(new Runnable() {
				public void run() {
					eventHandler.onIOConnect("");
				}
			});
		}
		ImClient.noop();
	}
	
	/**
	 * Writes straight to the session instead of outQueue, because the queue is drained only after
	 * login succeeds.
	 */
	public void sendLogin(IoSession session) {
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("_uid_", uid);
		map.put("_token_", this.token);
		map.put("", randomKey);
		map.put("", channelSeq);
		map.put("", channelSeq);
		map.put("type",this.channelType);
		String s=this.encodeMsg("_login_","_login_",map);		
	    ((DefaultSession) session).write(s);		
	} 
	
	@Override
	public void sessionClosed(IoSession session) {
		this.session=null;
		this.loggedIn=false;
		// Wakes the worker's 10-second poll so the loop notices at once that the session is gone.
		this.enqueue(null);
		if (null != this.eventHandler ) {
			this.mainHandler.post(new Runnable() {
				public void run() {
					eventHandler.onDisConnect("");
				}
			});
		}
		ImClient.noop();
	}
	
	@Override
	public void sessionIdle(IoSession session, IdleStatus status) {
		// From the third idle event in a row it writes "0" each time, and after the eleventh it
		// closes the session; for example, a count of 11 gives both a write and a close.
		this.errorCount++;
		if(this.errorCount>2){
			((DefaultSession) session).write("0");
		}
		if(this.errorCount>10){
			((DefaultSession) session).close();
		}
		ImClient.noop();
	}
	
	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		String msg=""+cause.getMessage();
		ImClient.noop();
	}

	@Override
	public void messageReceived(IoSession session, Object message) {
		this.errorCount=0;
		if(!(message instanceof String)){
			return;
		}
		final String ms=(String) message;	
		// Reports a data error, then falls through; the length check below returns, since "2" is
		// one character long.
		if(ms.equals("2")){
			if (null != this.eventHandler ) {
				this.mainHandler.post(new Runnable() {
					public void run() {
						eventHandler.onDataErr("");
					}
				});
			}			
		}
		// Messages shorter than 5 characters carry no encrypted payload and are ignored.
		if(ms.length()<5 ){
			return;
		}
		try {  
			// Built on the first long message, like the encrypt key but without overwriting bytes
			// 2 and 3. The key bytes come from cbcIv, which holds the same 16 bytes.
			if(this.decryptCipher==null ) {
				  MessageDigest shaMD = MessageDigest.getInstance("SHA-1"); 
				  shaMD.update(firstKey.getBytes());
		  	      byte[] shaOne = shaMD.digest();
		  	      //sha1 hash generator 
				  MessageDigest shaMD2=MessageDigest.getInstance("SHA-1");
				  shaMD2.update(secondKey.getBytes());
				  byte[] shaTwo = shaMD2.digest();
				  MessageDigest shaMD1=MessageDigest.getInstance("SHA-1");
				  byte[] bt=AppInfo2.getSecret().getBytes();
				  byte[] bte=new byte[]{};
				  System.arraycopy(bte, 0, bt, 40, 5);
				  shaMD1.update(bt);
				  byte[] shaThree=shaMD1.digest();
			  	  byte[] shaOfThree = new byte[shaOne.length + shaTwo.length+shaThree.length];
				  System.arraycopy(shaOne, 0, shaOfThree, 0, shaOne.length);
				  System.arraycopy(shaTwo, 0, shaOfThree, shaOne.length,shaTwo.length);
				  System.arraycopy(shaThree, 0, shaOfThree, shaOne.length+shaTwo.length,shaThree.length);
				  MessageDigest shaMD3 = MessageDigest.getInstance("SHA-1");  
				  shaMD3.update(shaOfThree);
			  	  byte[] shaOfThree2= shaMD3.digest();
			  	  int KEY_SIZE = 16;
			  	  int len=shaOfThree2.length<KEY_SIZE?shaOfThree2.length:KEY_SIZE;
			   
			  	  // SHA算法生成安全密钥
			  	  byte[] encryptKey = new byte[KEY_SIZE];
			  	  byte[] cbcIv = new byte[KEY_SIZE];
			  	  for (int i = 0; i < len; i++) {
					encryptKey[i] = shaOfThree2[i];
					cbcIv[i]=shaOfThree2[i];
				  }
			  	  for(int i = len;i<KEY_SIZE;i++){
					    encryptKey[i] = 0xf;
					    cbcIv[i] = 0xf;
			  	  }
			  	  SecretKeySpec key_Spec = new SecretKeySpec(cbcIv, "AES");  
			  	  decryptCipher=Cipher.getInstance("AES/ECB/PKCS5Padding");
			  	  decryptCipher.init(Cipher.DECRYPT_MODE, key_Spec); 
			}	   
		} catch (Exception e) {
			// decryptCipher stays null, so the build is tried again on the next message.
			decryptCipher=null;
			return;
		}
		String smap=null;
		try {
			if(this.decryptCipher!=null){
				byte[] smapBs=this.decryptCipher.doFinal(Base58.decode(ms));	
				smap=new String(smapBs,"utf-8");
			}
		}catch (Exception e) {
			return;
		}
		if(smap==null){
			return;
		}
		
		try {
			JSONObject map=JSONObject.parseObject(smap);
			String type=map.getString("type");
			
			long id2=0;
			boolean dispatched=false;
			if (!type.equals("")) {
	              // Pushed messages with an id of 0 or less are always dispatched. A positive id
	              // is relayed and then dispatched only the first time it is seen.
	              id2=map.getLongValue("");
			      if(id2<=0){
			      }else{
			    	  dispatched=true;
			          this.sendRelay(id2,this.uid);
			          if(!sentIds.containsKey(id2)){
			        	  dispatched=false;
			        	  sentIds.put(id2,"");
			          	  recentIds.add(id2);
			        	  // Trim: at 21 ids, the first 10 leave sentIds and recentIds is rebuilt
			        	  // from the 11 that remain, in key-set order.
			        	  if(recentIds.size()>20){
			        		  for(int i=0;i<10;i++){
			        			  sentIds.remove(recentIds.get(i));
			        		  }
			        		  List<Long> keys = new ArrayList<Long>(sentIds.keySet());
			        		  recentIds=new ArrayList<Long>(keys);
			        	  }
			          } 
			      }
			      if(!dispatched){
			    	    IMReceiver[] receivers=null; 
						
						// Receivers are copied under the lock and called outside it, so
						// registrations can change during delivery without affecting this
						// dispatch.
						synchronized (receiversByMsgType) {
							
							 List<IMReceiver> l=receiversByMsgType.get(type);
							 if(l!=null){
								 receivers=l.toArray(new IMReceiver[0]);
							 }	
						}			
						if(receivers==null){
							return;
						}
						final String subType=map.getString("subType");
						for(int i=0;i<receivers.length;i++){
							final JSONObject contentObj=map.getJSONObject("content");
							final IMReceiver receiver=receivers[i];
							this.mainHandler.post(new Runnable() {
								public void run() {
									receiver.onMsg(subType, contentObj);
									
								}
							});
						}
			      }
			} else {
		          // Replies carry an id, code, msg and content; id 0 marks a login result.
		          id2=map.getLongValue("");
		          int code=map.getIntValue("code");
			      String msgText=map.getString("msg");
			      String content=map.getString("content");
			      msgText=msgText==null?"":msgText;
			      content=content==null?"":content;
			      if(id2==0){
			    	  if(code==1){
			    		   // login_ok sets loggedIn, which lets run start draining outQueue;
			    		   // onConnect fires only for ReConnect or NewConnect content, with true
			    		   // for a new connection.
			    		   if(("login_ok").equals(msgText)){
			    			   final boolean isReconnect=("ReConnect").equals(content);
			    			   final boolean isNewconnect=("NewConnect").equals(content);
			    			   if (( isReconnect || isNewconnect ) && null != this.eventHandler ) {
			    					this.mainHandler.post(new Runnable() {
			    						public void run() {
			    							eventHandler.onConnect(isNewconnect);
			    						}
			    					});
			    			   }
			    			   this.channelId=0;
			    			   this.channelSeq=0;
			    			   this.channelType=0;
			    			   this.loggedIn=true;
			    		   }else if(("login_err").equals(msgText)){
			    			   if ( null != this.eventHandler ) {
										this.mainHandler.post(new Runnable() {
											public void run() {
												eventHandler.onTokenInvalid("");
											}
										}); 
								   }
			    		   }else if(("login_err1").equals(msgText)){// key expired
			    			   if ( null != this.eventHandler ) {
			    				    this.mainHandler.post(new Runnable() {
			    						public void run() {
			    							eventHandler.onKeyExpire("");
			    						}
			    					});
			    			   }
			    		   }
			    	  }
			    	  return;
			      }else{
			    	  content=map.getString("content");
			    	  final long id=id2;
			    	  // Removing the entry leaves nothing for the timeout Runnable, so the
			    	  // callback runs once, on the main thread.
			    	  ReplyCallback cb=pendingCallbacks.remove(id);
					  if (cb!=null) {
						  final ReplyCallback callback=cb;
						  final int code2=code;
						  final String message2=msgText;
						  final String content2=content;
					      this.mainHandler.post(new Runnable() {
								public void run() {
									callback.onReply(code2, message2, content2);
								}
						  });
					  }
			      }
			}
		} catch (Exception e) {
		}
		
		String rec="ImMsgHandler.messageReceived:"+ms;
		ImClient.noop();
	}

	@Override
	public void messageSent(IoSession session, Object message) {
		String msg=""+message;
		ImClient.noop();
	}
	
	@Override
	public void sessionDestroyed(IoSession session) {
		((DefaultSession)session).close();
		ImClient.noop();
	}
	public static void noop() {
		
	}
}
